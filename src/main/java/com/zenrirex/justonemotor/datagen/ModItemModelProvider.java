/*
 * Generates item model files for the 26 singularity items in the justonemotor namespace. The data
 * generator calls registerModels, and each basicItem call writes a flat generated model whose
 * single layer texture is item/ plus the item's id. Each listed item therefore needs a matching
 * PNG. The hyper compressor is not listed, because its item model comes from the blockstate
 * provider.
 */
package com.zenrirex.justonemotor.datagen;

import com.zenrirex.justonemotor.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "justonemotor", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Order only decides the order the files are written. A new singularity registered in
        // ModItems needs its own line here, or it gets no item model.
        this.basicItem(ModItems.WHITE_SINGULARITY.get());
        this.basicItem(ModItems.GRAY_SINGULARITY.get());
        this.basicItem(ModItems.LIGHT_GRAY_SINGULARITY.get());
        this.basicItem(ModItems.BLACK_SINGULARITY.get());
        this.basicItem(ModItems.BROWN_SINGULARITY.get());
        this.basicItem(ModItems.RED_SINGULARITY.get());
        this.basicItem(ModItems.ORANGE_SINGULARITY.get());
        this.basicItem(ModItems.YELLOW_SINGULARITY.get());
        this.basicItem(ModItems.LIME_SINGULARITY.get());
        this.basicItem(ModItems.GREEN_SINGULARITY.get());
        this.basicItem(ModItems.CYAN_SINGULARITY.get());
        this.basicItem(ModItems.LIGHT_BLUE_SINGULARITY.get());
        this.basicItem(ModItems.BLUE_SINGULARITY.get());
        this.basicItem(ModItems.PURPLE_SINGULARITY.get());
        this.basicItem(ModItems.MAGENTA_SINGULARITY.get());
        this.basicItem(ModItems.PINK_SINGULARITY.get());
        this.basicItem(ModItems.COLORFUL_SINGULARITY.get());
        this.basicItem(ModItems.BREAD_SINGULARITY.get());
        this.basicItem(ModItems.SLIME_SINGULARITY.get());
        this.basicItem(ModItems.HONEYCOMB_SINGULARITY.get());
        this.basicItem(ModItems.IRON_SINGULARITY.get());
        this.basicItem(ModItems.OXIDIZED_COPPER_SINGULARITY.get());
        this.basicItem(ModItems.ZINC_SINGULARITY.get());
        this.basicItem(ModItems.ELECTRON_TUBE_SINGULARITY.get());
        this.basicItem(ModItems.PRECISION_MECHANISM_SINGULARITY.get());
        // The last entry, which makes 26 items in all, the same set and order that the creative
        // tab lists.
        this.basicItem(ModItems.INFINITY_SINGULARITY.get());

    }
}
