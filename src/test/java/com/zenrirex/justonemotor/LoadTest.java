package com.zenrirex.justonemotor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Jobs 1 and 2: what the loaded mod registers, and its creative tab. */
class LoadTest {
    static final List<String> SINGULARITIES = List.of("white", "gray", "light_gray", "black", "brown", "red", "orange", "yellow", "lime", "green", "cyan",
            "light_blue", "blue", "purple", "magenta", "pink", "colorful", "bread", "slime", "honeycomb", "iron", "oxidized_copper", "zinc", "electron_tube",
            "precision_mechanism", "infinity");

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("justonemotor", path);
    }

    @Test
    void loadingRegistersEverything() {
        assertSame(Config.SPEC, Host.mod("justonemotor").getConfigs().get(ModConfig.Type.COMMON));
        SINGULARITIES.forEach(name -> assertNotNull(BuiltInRegistries.ITEM.get(id(name + "_singularity")), name));
        assertSame(BuiltInRegistries.BLOCK.get(id("hyper_compressor")).asItem(), BuiltInRegistries.ITEM.get(id("hyper_compressor")));
        assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("hyper_compressor_be")));
        assertNotNull(BuiltInRegistries.MENU.get(id("hyper_compressor_menu")));
        assertNotNull(BuiltInRegistries.RECIPE_TYPE.get(id("hyper_compressor")));
        assertNotNull(BuiltInRegistries.RECIPE_SERIALIZER.get(id("hyper_compressor")));
    }

    @Test
    void creativeTabListsTheSingularitiesThenTheCompressor() {
        Host.load();
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("bismuth_items_tab"));
        assertEquals("Just One Motor", tab.getDisplayName().getString());
        assertEquals(id("black_singularity"), BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
        List<String> expected = new ArrayList<>(SINGULARITIES.stream().map(name -> name + "_singularity").toList());
        expected.add("hyper_compressor");
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList());
    }
}
