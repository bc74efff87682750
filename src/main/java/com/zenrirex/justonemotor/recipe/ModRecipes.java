/*
 * Registers the hyper compressor's recipe serializer and recipe type under the "justonemotor"
 * namespace, both with the id "hyper_compressor". The holders resolve only after register has
 * attached both deferred registers to the mod event bus.
 */
package com.zenrirex.justonemotor.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "justonemotor");

    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "justonemotor");

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<HyperCompressorRecipe>> HYPER_COMPRESSOR_SERIALIZER =
            SERIALIZERS.register("hyper_compressor", HyperCompressorRecipe.Serializer::new);

    /**
     * The type carries no behaviour of its own; toString returns the bare id instead of the
     * default object text.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<HyperCompressorRecipe>> HYPER_COMPRESSOR_TYPE =
            TYPES.register("hyper_compressor", () -> new RecipeType<>() {
                @Override
                public String toString() {
                    return "hyper_compressor";
                }
            });

    /**
     * Must run during mod setup, before the registry events fire, or neither entry is registered
     * and the holders' get calls fail.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
