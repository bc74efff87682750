/*
 * Holds the block register and the Hyper Compressor block, built with default properties; its
 * block item goes into ModItems.ITEMS under the same name, and register hooks only BLOCKS to the
 * bus.
 */
package com.zenrirex.justonemotor.block;

import com.zenrirex.justonemotor.block.custom.HyperCompressorBlock;
import com.zenrirex.justonemotor.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("justonemotor");

    public static final DeferredBlock<HyperCompressorBlock> HYPER_COMPRESSOR = BLOCKS.register("hyper_compressor",
            () -> new HyperCompressorBlock(BlockBehaviour.Properties.of()));
    /**
     * HYPER_COMPRESSOR.get() inside this supplier works because blocks are registered before
     * items.
     */
    public static final DeferredItem<BlockItem> HYPER_COMPRESSOR_ITEM = ModItems.ITEMS.register("hyper_compressor",
            () -> new BlockItem(HYPER_COMPRESSOR.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
