// NeoForge stand-in.
package net.neoforged.neoforge.client.gui;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;
public class ConfigurationScreen extends Screen {
	ModContainer mod;
	public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.translatable(mod.getModId())); this.mod = mod; }
	/**
	 * Only draws values as text at 0,0, unlike NeoForge's editor.
	 */
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { mod.getConfigs().forEach((type, spec) -> spec.values.forEach(value -> guiGraphics.drawString(font, value.path + " = " + value.get(), 0, 0, 0))); }
}
