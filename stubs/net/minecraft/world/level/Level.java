// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final int MIN_Y = -64;
	protected static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};
	private ResourceKey<Level> dimension;
	public final List<BlockState> layers;
	public final Map<BlockPos, BlockState> blocks;
	public final Map<BlockPos, BlockEntity> blockEntities;
	public final List<ItemEntity> entities = new ArrayList<>();
	protected Level(ResourceKey<Level> dimension, List<BlockState> layers, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
		this.dimension = dimension;
		this.layers = layers;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
	}
	public abstract boolean isClientSide();
	public abstract RecipeManager getRecipeManager();
	public ResourceKey<Level> dimension() { return dimension; }
	public HolderLookup.Provider registryAccess() { return REGISTRIES; }
	public BlockState getBlockState(BlockPos pos) {
		int layer = pos.getY() - MIN_Y;
		return blocks.getOrDefault(pos, layer >= 0 && layer < layers.size() ? layers.get(layer) : Blocks.AIR.defaultBlockState());
	}
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		blocks.put(pos, state);
		old.onRemove(this, pos, state, false);
		if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null) { blockEntity.setLevel(this); blockEntities.put(pos, blockEntity); }
		}
		if ((flags & Block.UPDATE_CLIENTS) != 0) sendBlockUpdated(pos, old, state, flags);
		return true;
	}
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
	@Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public boolean addFreshEntity(ItemEntity entity) { return entities.add(entity); }
	@Nullable
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		return blockEntity == null ? null : capability.getCapability(blockEntity, context);
	}
}
