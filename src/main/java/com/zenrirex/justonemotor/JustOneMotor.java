/*
 * Mod entry point, run once with the mod event bus. The constructor hooks each deferred register
 * to that bus and registers Config.SPEC as the common config. It then subscribes the static
 * handlers of two classes to the game event bus and adds a listener for capability registration.
 * That listener makes the Hyper Compressor block entity's automation handler its block
 * item-handler capability.
 */
package com.zenrirex.justonemotor;

import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.block.entity.ModBlockEntities;
import com.zenrirex.justonemotor.item.ModCreativeModeTabs;
import com.zenrirex.justonemotor.item.ModItems;
import com.zenrirex.justonemotor.recipe.ModRecipes;
import com.zenrirex.justonemotor.screen.ModMenuTypes;
import com.zenrirex.justonemotor.world.StoneWorldInitializer;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("justonemotor")
public class JustOneMotor {
    public static final Logger LOGGER = LoggerFactory.getLogger(JustOneMotor.class);

    public JustOneMotor(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Registered first, so JustOneMotorWorld doesn't see a login that StoneWorldInitializer moves into the stone world.
        NeoForge.EVENT_BUS.register(JustOneMotorWorld.class);
        NeoForge.EVENT_BUS.register(StoneWorldInitializer.class);

        modEventBus.addListener(this::registerCapabilities);
    }

    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face, and a null side, gets the same automation
        // handler; HYPER_COMPRESSOR_BE.get() is called here, once registries are filled, not in
        // the constructor.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.HYPER_COMPRESSOR_BE.get(),
                (blockEntity, side) -> blockEntity.getAutomationHandler());
    }
}
