// Minecraft stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public record BlockHitResult(BlockPos getBlockPos) {}
