// JEI stand-in.
package mezz.jei.api.gui.drawable;
public interface IDrawableBuilder {
	IDrawableBuilder setTextureSize(int width, int height);
	IDrawable build();
}
