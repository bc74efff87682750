/*
 * Registers one creative inventory tab for the mod through a DeferredRegister. The tab shows the
 * black singularity as its icon, takes its title from a translation key, and lists the 26
 * singularity items and then the hyper compressor block, in the order of the accept calls.
 * register must be called with an event bus, or the tab never exists. The builder lambda runs only
 * when the registry is populated.
 */
package com.zenrirex.justonemotor.item;

import com.zenrirex.justonemotor.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "justonemotor");
    /**
     * The registry path bismuth_items_tab is the tab's id and is separate from its translated
     * title. The icon is wrapped in a supplier, so the item is looked up only when the icon is
     * needed, after items are registered.
     */
    public static final Supplier<CreativeModeTab>JUST_ONE_MOTOR_TAB = CREATIVE_MODE_TAB.register("bismuth_items_tab",
            ()->CreativeModeTab.builder().icon(()->new ItemStack(ModItems.BLACK_SINGULARITY.get()))
                    .title(Component.translatable("creativetab.justonemotor"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in call order. An item must also be accepted
                        // here to show up in this tab.
                        output.accept(ModItems.WHITE_SINGULARITY);
                        output.accept(ModItems.GRAY_SINGULARITY);
                        output.accept(ModItems.LIGHT_GRAY_SINGULARITY);
                        output.accept(ModItems.BLACK_SINGULARITY);
                        output.accept(ModItems.BROWN_SINGULARITY);
                        output.accept(ModItems.RED_SINGULARITY);
                        output.accept(ModItems.ORANGE_SINGULARITY);
                        output.accept(ModItems.YELLOW_SINGULARITY);
                        output.accept(ModItems.LIME_SINGULARITY);
                        output.accept(ModItems.GREEN_SINGULARITY);
                        output.accept(ModItems.CYAN_SINGULARITY);
                        output.accept(ModItems.LIGHT_BLUE_SINGULARITY);
                        output.accept(ModItems.BLUE_SINGULARITY);
                        output.accept(ModItems.PURPLE_SINGULARITY);
                        output.accept(ModItems.MAGENTA_SINGULARITY);
                        output.accept(ModItems.PINK_SINGULARITY);
                        output.accept(ModItems.COLORFUL_SINGULARITY);
                        output.accept(ModItems.BREAD_SINGULARITY);
                        output.accept(ModItems.SLIME_SINGULARITY);
                        output.accept(ModItems.HONEYCOMB_SINGULARITY);
                        output.accept(ModItems.IRON_SINGULARITY);
                        output.accept(ModItems.OXIDIZED_COPPER_SINGULARITY);
                        output.accept(ModItems.ZINC_SINGULARITY);
                        output.accept(ModItems.ELECTRON_TUBE_SINGULARITY);
                        output.accept(ModItems.PRECISION_MECHANISM_SINGULARITY);
                        // The last singularity; the block that follows appears after all the
                        // items.
                        output.accept(ModItems.INFINITY_SINGULARITY);
                        //ブロックの追加
                        output.accept(ModBlocks.HYPER_COMPRESSOR);

                    })
                    .build());

    //CREATIVE_MODE_TABをイベントバスに登録するメソッド
    public static void register(IEventBus eventBus){
        // Binds the deferred register to the bus so the tab is created during the registry event.
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
