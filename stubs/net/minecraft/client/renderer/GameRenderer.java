// Minecraft stand-in.
package net.minecraft.client.renderer;
public class GameRenderer {
	/**
	 * A new empty shader each call, unlike Minecraft's loaded shader.
	 */
	public static ShaderInstance getPositionTexShader() { return new ShaderInstance(); }
}
