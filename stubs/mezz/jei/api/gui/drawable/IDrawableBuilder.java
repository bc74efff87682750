// Stand-in for JEI 19's IDrawableBuilder.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
	IDrawableBuilder setTextureSize(int width, int height);
	IDrawable build();
}
