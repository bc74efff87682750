/*
 * Registers the Hyper Compressor menu type; IMenuTypeExtension.create wires it to the constructor
 * taking a FriendlyByteBuf, so the client builds its menu from the extra data written when the
 * server opens it.
 */
package com.zenrirex.justonemotor.screen;

import com.zenrirex.justonemotor.screen.custom.HyperCompressorMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "justonemotor");

    public static final DeferredHolder<MenuType<?>, MenuType<HyperCompressorMenu>> HYPER_COMPRESSOR_MENU =
            MENUS.register("hyper_compressor_menu", () -> IMenuTypeExtension.create(HyperCompressorMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
