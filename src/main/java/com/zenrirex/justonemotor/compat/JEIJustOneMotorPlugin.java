package com.zenrirex.justonemotor.compat;

import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.recipe.HyperCompressorRecipe;
import com.zenrirex.justonemotor.recipe.ModRecipes;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIJustOneMotorPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("justonemotor","jei_plugin");
    }
    //MinecraftでJEIにパイプラインを用意
    //Provides category for our custom recipe type
    @Override
    public void registerCategories(IRecipeCategoryRegistration registration){
        registration.addRecipeCategories(new HyperCompressorRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }
    //ノードにデータを流し込む
    //Uses recipe manager to synchronize our custom recipe type
    @Override
    public void registerRecipes(IRecipeRegistration registration){
        // Recipes are read from the client's current level, so a level must be loaded when JEI
        // calls this; with no level this line throws.
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();

        // Each RecipeHolder is unwrapped because the category is typed on HyperCompressorRecipe.
        // If none are loaded, the category simply gets an empty list.
        List<HyperCompressorRecipe> hyperCompressorRecipes = recipeManager.getAllRecipesFor(ModRecipes.HYPER_COMPRESSOR_TYPE.get())
                .stream().map(RecipeHolder::value).toList();
        registration.addRecipes(HyperCompressorRecipeCategory.HYPER_COMPRESSOR_RECIPE_RECIPE_TYPE, hyperCompressorRecipes);
    }
    //Ties the catalyst item with our category to ensure that the icon is displayed correctly and the machine shows up in the category
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration){
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.HYPER_COMPRESSOR.asItem()), HyperCompressorRecipeCategory.HYPER_COMPRESSOR_RECIPE_RECIPE_TYPE);
    }
}
