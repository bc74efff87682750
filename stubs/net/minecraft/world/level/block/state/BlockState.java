// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
/**
 * States differ only by block; Minecraft's also carry property values.
 */
public record BlockState(Block getBlock) {
	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { getBlock.onRemove(this, level, pos, newState, movedByPiston); }
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
}
