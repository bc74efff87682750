package com.zenrirex.justonemotor;

import static org.junit.jupiter.api.Assertions.*;

import com.zenrirex.justonemotor.compat.HyperCompressorRecipeCategory;
import com.zenrirex.justonemotor.recipe.HyperCompressorRecipe;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.*;

/** Job 11, the JEI plugin on the recipes the client received, and job 16, datagen. */
class JeiAndDatagenTest {
    @Test
    @SuppressWarnings("unchecked")
    void jeiShowsTheShippedRecipesInTheCategory() {
        Host.load();
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        server.login(Minecraft.getInstance().getUser().getName());
        JeiRuntime jei = JeiRuntime.start();
        var type = HyperCompressorRecipeCategory.HYPER_COMPRESSOR_RECIPE_RECIPE_TYPE;
        var category = (IRecipeCategory<HyperCompressorRecipe>) jei.categories.get(type);
        assertEquals(List.of("Hyper Compressor", 176, 85), List.of(category.getTitle().getString(), category.getWidth(), category.getHeight()));
        var recipes = jei.recipes.get(type).stream().map(recipe -> (HyperCompressorRecipe) recipe).toList();
        assertEquals(server.getRecipeManager().getRecipes().stream().map(holder -> MachineTest.id(((HyperCompressorRecipe) holder.value()).output())).toList(),
                recipes.stream().map(recipe -> MachineTest.id(recipe.output())).toList());
        var white = recipes.stream().filter(recipe -> MachineTest.id(recipe.output()).equals("justonemotor:white_singularity")).findFirst().orElseThrow();
        assertEquals(List.of("INPUT 54,34 1 minecraft:white_dye", "OUTPUT 104,34 1 justonemotor:white_singularity"), JeiRuntime.layout(category, white));
        assertEquals("justonemotor:hyper_compressor", MachineTest.id(jei.catalysts.get(type).get(0)));
        assertEquals(List.of("blit justonemotor:textures/gui/hyper_compressor/jei_hyper_compressor.png (176x85 as 176x85) at 0,0 size 176x85"), JeiRuntime.draw(category, white).drawn);
    }

    @Test
    void datagenWritesTheModelsAndTheBlockstate(@TempDir Path output) throws Exception {
        Host.runData(output, Path.of("src/main/resources"));
        Path assets = output.resolve("assets/justonemotor");
        for (String name : LoadTest.SINGULARITIES) {
            assertEquals("{\n  \"parent\": \"minecraft:item/generated\",\n  \"textures\": {\n    \"layer0\": \"justonemotor:item/" + name + "_singularity\"\n  }\n}\n",
                    Files.readString(assets.resolve("models/item/" + name + "_singularity.json")));
        }
        assertEquals("{\n  \"parent\": \"minecraft:block/cube_all\",\n  \"textures\": {\n    \"all\": \"justonemotor:block/hyper_compressor\"\n  }\n}\n",
                Files.readString(assets.resolve("models/block/hyper_compressor.json")));
        assertEquals("{\n  \"variants\": {\n    \"\": {\n      \"model\": \"justonemotor:block/hyper_compressor\"\n    }\n  }\n}\n", Files.readString(assets.resolve("blockstates/hyper_compressor.json")));
        assertEquals("{\n  \"parent\": \"justonemotor:block/hyper_compressor\"\n}\n", Files.readString(assets.resolve("models/item/hyper_compressor.json")));
    }
}
