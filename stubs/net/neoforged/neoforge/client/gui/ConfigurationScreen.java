// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
	private ModContainer mod;
	public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.literal(mod.getModId())); this.mod = mod; }
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		mod.getConfigs().forEach((type, spec) -> spec.getValues().forEach(value ->
				guiGraphics.drawString(font, type + " " + value.getPath() + " = " + value.get(), 10, 10, 0xFFFFFF)));
	}
}
