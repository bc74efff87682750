// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Blocks {
	public static final Block AIR = get("air");
	public static final Block STONE = get("stone");
	public static final Block TORCH = get("torch");
	private static Block get(String name) { return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(name)); }
}
