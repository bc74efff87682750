// Stand-in for Minecraft: records what is drawn.
package net.minecraft.client.gui;

import java.io.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) { blit(texture, x, y, uOffset, vOffset, width, height, 256, 256); }
	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		try (var png = new DataInputStream(GuiGraphics.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath()))) {
			png.skipNBytes(16);
			if (png.readInt() != textureWidth || png.readInt() != textureHeight) throw new IllegalStateException(texture + " is not " + textureWidth + "x" + textureHeight);
		} catch (IOException | NullPointerException e) { throw new IllegalStateException("Missing texture " + texture, e); }
		drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
	}
	public void fill(int minX, int minY, int maxX, int maxY, int color) { drawn.add("fill " + minX + "," + minY + " to " + maxX + "," + maxY + " " + Integer.toHexString(color)); }
	public void renderItem(ItemStack stack, int x, int y) { drawn.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " at " + x + "," + y); }
	public void renderTooltip(Font font, List<? extends FormattedCharSequence> lines, int x, int y) { lines.forEach(line -> drawn.add("tooltip " + line.getString())); }
}
