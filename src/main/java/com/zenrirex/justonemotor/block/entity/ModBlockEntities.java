/*
 * Registers the hyper compressor's block entity type under the mod's namespace through a deferred
 * register. It binds HyperCompressorBlockEntity's constructor to the hyper compressor block, so
 * only that block carries this entity. register(eventBus) attaches the register to the mod bus.
 */
package com.zenrirex.justonemotor.block.entity;

import com.zenrirex.justonemotor.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "justonemotor");

    public static final Supplier<BlockEntityType<HyperCompressorBlockEntity>> HYPER_COMPRESSOR_BE =
            BLOCK_ENTITIES.register("hyper_compressor_be", () ->
                    BlockEntityType.Builder.of(HyperCompressorBlockEntity::new, ModBlocks.HYPER_COMPRESSOR.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
