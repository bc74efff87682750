// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
	public static void setShader(Supplier<ShaderInstance> shader) {}
	public static void setShaderColor(float red, float green, float blue, float alpha) {}
	public static void setShaderTexture(int unit, ResourceLocation texture) {}
}
