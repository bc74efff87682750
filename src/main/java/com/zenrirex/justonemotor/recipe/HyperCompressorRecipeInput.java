/*
 * Wraps one ItemStack as a one-slot recipe input; getItem returns that stack for any slot index
 * passed.
 */
package com.zenrirex.justonemotor.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record HyperCompressorRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int slot) {
        return input;
    }

    @Override
    public int size() {
        return 1;
    }
}
