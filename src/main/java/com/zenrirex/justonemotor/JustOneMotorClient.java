/*
 * Client-only entry point for the justonemotor mod. The constructor hooks NeoForge's generic
 * configuration screen into the mod's config entry. Static handlers on the client event bus log a
 * setup message and bind the hyper compressor menu type to its screen, so opening that menu on the
 * client shows the matching GUI.
 */
package com.zenrirex.justonemotor;

import com.zenrirex.justonemotor.screen.ModMenuTypes;
import com.zenrirex.justonemotor.screen.custom.HyperCompressorScreen;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "justonemotor", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "justonemotor", value = Dist.CLIENT)
public class JustOneMotorClient {
    public JustOneMotorClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        JustOneMotor.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft.getInstance() exists only on the client, so this call must stay inside a
        // Dist.CLIENT class.
        JustOneMotor.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.HYPER_COMPRESSOR_MENU.get(), HyperCompressorScreen::new);
    }
}
