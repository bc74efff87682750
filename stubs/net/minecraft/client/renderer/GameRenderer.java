// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance();
	public static ShaderInstance getPositionTexShader() { return POSITION_TEX; }
}
