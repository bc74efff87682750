// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.io.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
		blit(texture, x, y, uOffset, vOffset, width, height, 256, 256);
	}
	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + texture + " (" + textureSize(texture) + " as " + textureWidth + "x" + textureHeight + ") at " + x + "," + y + " size " + width + "x" + height);
	}
	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add("fill " + minX + "," + minY + " to " + maxX + "," + maxY + " " + Integer.toHexString(color));
	}
	public void renderItem(ItemStack stack, int x, int y) { drawn.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " at " + x + "," + y); }
	public void renderTooltip(Font font, List<? extends FormattedCharSequence> lines, int x, int y) { lines.forEach(line -> drawn.add("tooltip " + line.getString())); }
	public int drawString(Font font, String text, int x, int y, int color) { drawn.add("text " + text); return x; }
	private static String textureSize(ResourceLocation texture) {
		try (InputStream in = GuiGraphics.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			if (in == null) throw new IllegalStateException("Missing texture " + texture);
			DataInputStream png = new DataInputStream(in);
			png.skipNBytes(16);
			return png.readInt() + "x" + png.readInt();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
