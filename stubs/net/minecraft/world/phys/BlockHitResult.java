// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
	private BlockPos blockPos;
	public BlockHitResult(BlockPos blockPos) { this.blockPos = blockPos; }
	public BlockPos getBlockPos() { return blockPos; }
}
