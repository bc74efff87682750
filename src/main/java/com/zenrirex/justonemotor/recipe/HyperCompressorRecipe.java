/*
 * Defines a single-input recipe for the hyper compressor: one ingredient is tested against slot 0
 * of a HyperCompressorRecipeInput and produces a fixed result stack. The nested Serializer reads
 * recipes from data files through CODEC and syncs them to clients through STREAM_CODEC.
 * getSerializer and getType tie each instance to the entries registered in ModRecipes.
 */
package com.zenrirex.justonemotor.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record HyperCompressorRecipe(Ingredient inputItem, ItemStack output) implements Recipe<HyperCompressorRecipeInput> {

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> list = NonNullList.create();
        list.add(inputItem);
        return list;
    }

    /**
     * Returns false on the client, so a match is only ever reported on the server; only slot 0 is
     * tested, since the input holds a single stack.
     */
    @Override
    public boolean matches(HyperCompressorRecipeInput input, Level level) {
        if (level.isClientSide()) {
            return false;
        }
        return inputItem.test(input.getItem(0));
    }

    /**
     * Hands out a copy, so a caller that changes or consumes the returned stack leaves the
     * recipe's stored output untouched.
     */
    @Override
    public ItemStack assemble(HyperCompressorRecipeInput input, HolderLookup.Provider registries) {
        return output.copy();
    }

    /**
     * Grid size plays no part in this recipe, so any width and height is accepted.
     */
    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    /**
     * Returns the stored stack itself rather than a copy, so callers must not modify it.
     */
    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return output;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.HYPER_COMPRESSOR_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.HYPER_COMPRESSOR_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<HyperCompressorRecipe> {
        /**
         * The data-file form uses the keys "ingredient" and "result"; CODEC_NONEMPTY makes a
         * recipe with an empty ingredient fail to decode.
         */
        public static final MapCodec<HyperCompressorRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                        Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(HyperCompressorRecipe::inputItem),
                        ItemStack.CODEC.fieldOf("result").forGetter(HyperCompressorRecipe::output)
                ).apply(inst, HyperCompressorRecipe::new)
        );

        public static final StreamCodec<RegistryFriendlyByteBuf, HyperCompressorRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, HyperCompressorRecipe::inputItem,
                ItemStack.STREAM_CODEC, HyperCompressorRecipe::output,
                HyperCompressorRecipe::new
        );

        @Override
        public MapCodec<HyperCompressorRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, HyperCompressorRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
