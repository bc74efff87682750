/*
 * Block tied to a HyperCompressorBlockEntity. An empty-handed use opens that entity's menu on the
 * server, and replacing it with another block makes the entity drop its slots. A server-side
 * ticker forwards each tick to the entity's tick method.
 */
package com.zenrirex.justonemotor.block.custom;

import com.zenrirex.justonemotor.block.entity.HyperCompressorBlockEntity;
import com.zenrirex.justonemotor.block.entity.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class HyperCompressorBlock extends Block implements EntityBlock {
    public HyperCompressorBlock(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HyperCompressorBlockEntity(pos, state);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Comparing blocks, not states, keeps the entity and its items across a mere state change;
        // drops() must run before super.onRemove clears the entity.
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof HyperCompressorBlockEntity blockEntity) {
            blockEntity.drops();
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof HyperCompressorBlockEntity blockEntity) {
            // Passing pos makes openMenu write the position into the buffer that
            // HyperCompressorMenu's client constructor reads back.
            player.openMenu(blockEntity, pos);
        }
        // SUCCESS is returned on the client too, where the menu is simply not opened.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker on the client or for another type, so only the server copy of the entity
        // ticks.
        if (level.isClientSide() || type != ModBlockEntities.HYPER_COMPRESSOR_BE.get()) return null;
        return (BlockEntityTicker<T>) (BlockEntityTicker<HyperCompressorBlockEntity>) (lvl, pos, st, blockEntity) -> blockEntity.tick(lvl, pos, st);
    }
}
