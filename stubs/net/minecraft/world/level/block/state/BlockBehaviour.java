// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public abstract class BlockBehaviour {
	/**
	 * Properties are ignored here, unlike Minecraft, where they set hardness, sound and more.
	 */
	protected BlockBehaviour(Properties properties) {}
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { if (this instanceof EntityBlock && state.getBlock() != newState.getBlock()) level.removeBlockEntity(pos); }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
	public static class Properties {
		public static Properties of() { return new Properties(); }
	}
}
