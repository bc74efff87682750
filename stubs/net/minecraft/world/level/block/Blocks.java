// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Blocks {
	public static final Block AIR = get("air");
	public static final Block STONE = get("stone");
	public static final Block TORCH = get("torch");
	/**
	 * Reads the registry; Minecraft registers these blocks here.
	 */
	private static Block get(String name) { return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(name)); }
}
