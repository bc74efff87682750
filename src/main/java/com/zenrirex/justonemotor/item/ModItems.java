/*
 * Declares the mod's 26 singularity items. Each is a plain Item with default properties,
 * registered under its lowercase id in the justonemotor namespace. Each field is a DeferredItem
 * handle: the Item itself is built only when the deferred register fires, so calling get() on a
 * field before then throws. register attaches the deferred register to an event bus. The creative
 * tab and the item model provider both read these handles.
 */
package com.zenrirex.justonemotor.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    //アイテムを登録するためのDeferredRegisterを作成
    public  static  final DeferredRegister.Items ITEMS = DeferredRegister.createItems("justonemotor");

    /**
     * Each id must be unique within this register, because a repeated id throws when the field
     * initialises. Default properties give a stack size of 64 and no durability.
     */
    public static final DeferredItem<Item> WHITE_SINGULARITY = ITEMS.register("white_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> GRAY_SINGULARITY = ITEMS.register("gray_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> LIGHT_GRAY_SINGULARITY = ITEMS.register("light_gray_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> BLACK_SINGULARITY = ITEMS.register("black_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> BROWN_SINGULARITY = ITEMS.register("brown_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> RED_SINGULARITY = ITEMS.register("red_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> ORANGE_SINGULARITY = ITEMS.register("orange_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_SINGULARITY = ITEMS.register("yellow_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> LIME_SINGULARITY = ITEMS.register("lime_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> GREEN_SINGULARITY = ITEMS.register("green_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> CYAN_SINGULARITY = ITEMS.register("cyan_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> LIGHT_BLUE_SINGULARITY = ITEMS.register("light_blue_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> BLUE_SINGULARITY = ITEMS.register("blue_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> PURPLE_SINGULARITY = ITEMS.register("purple_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> MAGENTA_SINGULARITY = ITEMS.register("magenta_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> PINK_SINGULARITY = ITEMS.register("pink_singularity",
            ()->new Item(new Item.Properties()));
    /**
     * Registered like the colour singularities, with default properties. The name alone gives it
     * no special behaviour.
     */
    public static final DeferredItem<Item> COLORFUL_SINGULARITY = ITEMS.register("colorful_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> BREAD_SINGULARITY = ITEMS.register("bread_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> SLIME_SINGULARITY = ITEMS.register("slime_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> HONEYCOMB_SINGULARITY = ITEMS.register("honeycomb_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> IRON_SINGULARITY = ITEMS.register("iron_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> OXIDIZED_COPPER_SINGULARITY = ITEMS.register("oxidized_copper_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> ZINC_SINGULARITY = ITEMS.register("zinc_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> ELECTRON_TUBE_SINGULARITY = ITEMS.register("electron_tube_singularity",
            ()->new Item(new Item.Properties()));
    public static final DeferredItem<Item> PRECISION_MECHANISM_SINGULARITY = ITEMS.register("precision_mechanism_singularity",
            ()->new Item(new Item.Properties()));
    /**
     * This id also names the item's model file, its item/ texture and its translation key, so
     * renaming it means those assets must be renamed to match.
     */
    public static final DeferredItem<Item> INFINITY_SINGULARITY = ITEMS.register("infinity_singularity",
            ()->new Item(new Item.Properties()));


    //ITEMSをイベントバスに登録するメソッド
    public static void register(IEventBus eventBus){
        // Must run while the mod is being constructed, before the item registry event fires, or
        // none of the items above are registered.
        ITEMS.register(eventBus); //今居るクラスのアイテムをイベントバスに登録

    }
}
