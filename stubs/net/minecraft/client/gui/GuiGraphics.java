// Minecraft stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
public class GuiGraphics {
	public List<String> drawn = new ArrayList<>();
	public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) { blit(texture, x, y, uOffset, vOffset, width, height, 256, 256); }
	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		// Throws for absent textures; Minecraft draws a placeholder.
		if (GuiGraphics.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null) throw new IllegalStateException("Missing texture " + texture);
		drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
	}
	public void fill(int minX, int minY, int maxX, int maxY, int color) { drawn.add("fill " + minX + "," + minY + " to " + maxX + "," + maxY + " " + Integer.toHexString(color)); }
	/**
	 * Returns x itself; Minecraft returns the x past the text.
	 */
	public int drawString(Font font, String text, int x, int y, int color) { drawn.add("text " + text); return x; }
	public void renderTooltip(Font font, List<? extends FormattedCharSequence> lines, int x, int y) { lines.forEach(line -> drawn.add("tooltip " + line.getString())); }
}
