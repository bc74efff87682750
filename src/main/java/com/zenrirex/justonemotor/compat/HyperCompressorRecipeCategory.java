/*
 * Describes how the JEI recipe viewer shows a hyper compressor recipe: one category keyed by UID,
 * drawn on a 176×85 texture, with the hyper compressor block as its icon. The JEI plugin builds it
 * once with a GUI helper. For each recipe, setRecipe puts the first ingredient in an input slot
 * and the result in an output slot, and draw paints the background. The shared recipe-type
 * constant links this category to the recipes and catalyst that the plugin registers.
 */
package com.zenrirex.justonemotor.compat;

import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.recipe.HyperCompressorRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class HyperCompressorRecipeCategory implements IRecipeCategory<HyperCompressorRecipe> {
    /**
     * The category id is also the id of the recipe type below, so both share the
     * justonemotor:hyper_compressor key.
     */
    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("justonemotor", "hyper_compressor");
    public static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("justonemotor",
                    "textures/gui/hyper_compressor/jei_hyper_compressor.png");
    /**
     * This is the typed key the plugin passes both when adding recipes and when attaching the
     * catalyst. Its class argument limits the category to HyperCompressorRecipe instances.
     */
    public static final RecipeType<HyperCompressorRecipe> HYPER_COMPRESSOR_RECIPE_RECIPE_TYPE =
            new RecipeType<>(UID, HyperCompressorRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public HyperCompressorRecipeCategory(IGuiHelper helper) {
        // The texture is declared as exactly 176×85, and the region starts at 0,0 with that same
        // size, so the whole image becomes the background. These numbers match getWidth and
        // getHeight.
        this.background = helper.drawableBuilder(TEXTURE, 0, 0, 176, 85)
                .setTextureSize(176, 85)
                .build();
        // The icon is drawn from the block's item stack, so it matches the catalyst item shown
        // beside the category.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.HYPER_COMPRESSOR));
    }

    @Override
    public RecipeType<HyperCompressorRecipe> getRecipeType() {
        return HYPER_COMPRESSOR_RECIPE_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("block.justonemotor.hyper_compressor");
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, HyperCompressorRecipe recipe, IFocusGroup focuses) {
        // This assumes the recipe has at least one ingredient: get(0) throws
        // IndexOutOfBoundsException on an empty list, and any further ingredients are not shown.
        // The slot sits at x 54, y 34 inside the 176×85 area.
        builder.addSlot(RecipeIngredientRole.INPUT, 54, 34)
                .addIngredients(recipe.getIngredients().get(0));

        // The output slot is 50 pixels right of the input, on the same row, so the input and
        // output line up horizontally over the texture.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 104, 34)
                .addItemStack(recipe.getResultItem(null));
    }

    @Override
    public int getWidth() {
        // Width and height must stay equal to the background's 176×85, or the slot positions stop
        // lining up with the texture.
        return 176;
    }

    @Override
    public int getHeight() {
        return 85;
    }

    @Override
    public void draw(HyperCompressorRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Runs the interface's default drawing first, then paints the background texture.
        IRecipeCategory.super.draw(recipe, recipeSlotsView, guiGraphics, mouseX, mouseY);
        this.background.draw(guiGraphics);
    }
}
