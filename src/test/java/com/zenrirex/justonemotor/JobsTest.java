package com.zenrirex.justonemotor;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.block.entity.HyperCompressorBlockEntity;
import com.zenrirex.justonemotor.compat.HyperCompressorRecipeCategory;
import com.zenrirex.justonemotor.recipe.*;
import com.zenrirex.justonemotor.screen.custom.HyperCompressorScreen;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.*;

/** The jobs of the mod as the stand-in host runs them, with a hyper compressor placed in the stone world's room. */
class JobsTest {
    static final BlockPos POS = new BlockPos(1, 79, 0);
    static final String SINGULARITIES = "white gray light_gray black brown red orange yellow lime green cyan light_blue blue purple magenta pink colorful"
            + " bread slime honeycomb iron oxidized_copper zinc electron_tube precision_mechanism infinity";
    final Minecraft minecraft = Minecraft.getInstance();
    final Map<String, Object> store = new HashMap<>();
    MinecraftServer server;
    ServerLevel level;
    HyperCompressorBlockEntity machine;
    IItemHandler automation;

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("justonemotor", path);
    }

    static String id(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count);
    }

    @BeforeEach
    void start() {
        Config.STONE_WORLD_ENABLED.set(true);
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(2);
        server = new MinecraftServer(store);
        level = server.getLevel(ResourceKey.create(Registries.DIMENSION, id("stone_world")));
        level.setBlock(POS, ModBlocks.HYPER_COMPRESSOR.get().defaultBlockState(), 3);
        machine = (HyperCompressorBlockEntity) level.getBlockEntity(POS);
        automation = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    Block block(int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    List<String> render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.render(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    @Test
    void loadingRegistersEverything() {
        assertSame(Config.SPEC, Host.mod("justonemotor").getConfigs().get(ModConfig.Type.COMMON));
        assertSame(ModBlocks.HYPER_COMPRESSOR.get().asItem(), BuiltInRegistries.ITEM.get(id("hyper_compressor")));
        assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("hyper_compressor_be")));
        assertNotNull(BuiltInRegistries.MENU.get(id("hyper_compressor_menu")));
        assertNotNull(BuiltInRegistries.RECIPE_TYPE.get(id("hyper_compressor")));
        assertNotNull(BuiltInRegistries.RECIPE_SERIALIZER.get(id("hyper_compressor")));
    }

    @Test
    void creativeTabListsTheSingularitiesThenTheCompressor() {
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("bismuth_items_tab"));
        assertEquals("Just One Motor justonemotor:black_singularity", tab.getDisplayName().getString() + " " + id(tab.getIconItem()));
        assertEquals(SINGULARITIES + " hyper_compressor", String.join(" ", tab.getDisplayItems().stream().map(item -> id(item).replaceAll("justonemotor:|_singularity", "")).toList()));
    }

    @Test
    void placeUseAndBreak() {
        var player = server.login("Alex");
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        assertTrue(player.containerMenu.stillValid(player));
        automation.insertItem(0, stack("minecraft:red_dye", 4), false);
        machine.itemHandler.setStackInSlot(1, stack("justonemotor:red_singularity", 2));
        level.removeBlock(POS, false);
        assertFalse(player.containerMenu.stillValid(player));
        assertEquals("[4 minecraft:red_dye, 2 justonemotor:red_singularity]", level.entities.stream().map(entity -> entity.getItem().getCount() + " " + id(entity.getItem())).toList().toString());
    }

    @Test
    void compressesTheLockedItemRelocksAndHoldsWhenTheOutputIsFull() {
        assertTrue(automation.insertItem(0, stack("minecraft:white_dye", 3), false).isEmpty());
        assertEquals(2, automation.insertItem(0, stack("minecraft:red_dye", 2), false).getCount());
        tick(200);
        assertEquals(List.of(0, "justonemotor:white_singularity", "minecraft:white_dye"), List.of(machine.getProgress(), id(machine.itemHandler.getStackInSlot(1)), id(machine.getLockedInput())));
        machine.itemHandler.setStackInSlot(1, stack("justonemotor:white_singularity", 64));
        tick(300);
        assertEquals(List.of(0, 1), List.of(machine.getProgress(), machine.itemHandler.getStackInSlot(0).getCount()));
    }

    @Test
    void progressDecaysAfterTheGraceThenTheLockClears() {
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(5);
        automation.insertItem(0, stack("minecraft:bread", 3), false);
        tick(300 + 119);
        assertEquals(3, machine.getProgress());
        tick(1);
        assertEquals(2, machine.getProgress());
        tick(40);
        assertEquals(List.of(0, false), List.of(machine.getProgress(), machine.hasLockedInput()));
        automation.insertItem(0, stack("minecraft:bread", 1), false);
        machine.itemHandler.extractItem(0, 1, false);
        tick(1);
        assertFalse(machine.hasLockedInput(), "a lock with no progress is dropped at once");
    }

    @Test
    void automationInsertsOnlyValidInputAndExtractsOnlyOutput() {
        assertEquals(4, automation.insertItem(0, stack("minecraft:stone", 4), false).getCount());
        assertEquals(4, automation.insertItem(1, stack("minecraft:iron_ingot", 4), false).getCount());
        assertTrue(automation.insertItem(0, stack("minecraft:iron_ingot", 4), false).isEmpty());
        assertTrue(automation.extractItem(0, 4, false).isEmpty());
        machine.itemHandler.setStackInSlot(1, stack("justonemotor:iron_singularity", 3));
        assertEquals(2, automation.extractItem(1, 2, false).getCount());
    }

    @Test
    void savesAndLoadsWithClampingAndTheLock() {
        automation.insertItem(0, stack("minecraft:slime_ball", 5), false);
        tick(150);
        var tag = machine.saveWithoutMetadata(level.registryAccess());
        var copy = new HyperCompressorBlockEntity(POS, machine.getBlockState());
        copy.loadWithComponents(tag, level.registryAccess());
        assertEquals(List.of(1, 50, 4, "minecraft:slime_ball"), List.of(copy.getProgress(), copy.getProcessTicks(), copy.itemHandler.getStackInSlot(0).getCount(), id(copy.getLockedInput())));
        tag.putInt("hyper_compressor.progress", 9);
        tag.putInt("hyper_compressor.process_ticks", 500);
        tag.putInt("hyper_compressor.empty_ticks", -3);
        tag.putString("hyper_compressor.locked_input", "minecraft:no_such_item");
        copy.loadWithComponents(tag, level.registryAccess());
        assertEquals(List.of(2, 100, 0, false), List.of(copy.getProgress(), copy.getProcessTicks(), copy.getEmptyTicks(), copy.hasLockedInput()));
    }

    @Test
    void menuAndScreenFollowTheServer() {
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(4);
        var player = server.login(minecraft.getUser().getName());
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        var menu = assertInstanceOf(HyperCompressorScreen.class, minecraft.screen).getMenu();
        assertEquals(List.of(54, 34, 104, 34), List.of(menu.slots.get(36).x, menu.slots.get(36).y, menu.slots.get(37).x, menu.slots.get(37).y));
        player.getInventory().setItem(0, stack("minecraft:lime_dye", 3));
        player.containerMenu.quickMoveStack(player, 27);
        assertEquals(3, menu.blockEntity.itemHandler.getStackInSlot(0).getCount(), "the client copy follows the server");
        tick(250);
        assertTrue(render(0, 0).contains("blit justonemotor:textures/gui/arrow_progress.png at 145,72 size 12x16"));
        tick(105);
        assertEquals(List.of(true, 12), List.of(menu.isWaitingForInput(), menu.getScaledEmptyGauge()));
        List<String> drawn = render(150, 75);
        assertTrue(drawn.contains("fill 146,93 to 158,96 ffffffff"), drawn.toString());
        assertEquals(List.of("tooltip Making: Lime Singularity", "tooltip Progress: 3 / 4", "tooltip Waiting for input"), drawn.stream().filter(line -> line.startsWith("tooltip")).toList());
    }

    @Test
    void recipesDecodeRefuseEmptyIngredientsCrossTheNetworkAndMatchOnlyOnTheServer() {
        String result = ",result:{id:'justonemotor:honeycomb_singularity',count:2}}";
        var recipe = HyperCompressorRecipe.Serializer.CODEC.decode(JsonParser.parseString("{ingredient:{item:'minecraft:honeycomb'}" + result).getAsJsonObject());
        assertThrows(IllegalArgumentException.class, () -> HyperCompressorRecipe.Serializer.CODEC.decode(JsonParser.parseString("{ingredient:[]" + result).getAsJsonObject()));
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        HyperCompressorRecipe.Serializer.STREAM_CODEC.encode(buffer, recipe);
        var received = HyperCompressorRecipe.Serializer.STREAM_CODEC.decode(buffer);
        assertEquals(List.of(2, "justonemotor:honeycomb_singularity"), List.of(received.output().getCount(), id(received.output())));
        var input = new HyperCompressorRecipeInput(stack("minecraft:honeycomb", 1));
        assertTrue(received.inputItem().test(input.getItem(0)));
        assertTrue(recipe.matches(input, level));
        server.login(minecraft.getUser().getName());
        assertFalse(recipe.matches(input, minecraft.level));
    }

    @Test
    void jeiShowsTheReceivedRecipesInTheCategory() {
        server.login(minecraft.getUser().getName());
        JeiRuntime jei = JeiRuntime.start();
        var type = HyperCompressorRecipeCategory.HYPER_COMPRESSOR_RECIPE_RECIPE_TYPE;
        var category = (IRecipeCategory<HyperCompressorRecipe>) jei.categories.get(type);
        assertEquals(List.of("Hyper Compressor", 176, 85, 21), List.of(category.getTitle().getString(), category.getWidth(), category.getHeight(), jei.recipes.get(type).size()));
        assertEquals("justonemotor:hyper_compressor", id(jei.catalysts.get(type).get(0)));
        var white = (HyperCompressorRecipe) jei.recipes.get(type).stream().filter(recipe -> id(((HyperCompressorRecipe) recipe).output()).endsWith("white_singularity")).findFirst().orElseThrow();
        assertEquals(List.of("blit justonemotor:textures/gui/hyper_compressor/jei_hyper_compressor.png at 0,0 size 176x85"), jei.show(category, white).drawn);
        assertEquals(List.of("INPUT 54,34 1 minecraft:white_dye", "OUTPUT 104,34 1 justonemotor:white_singularity"), jei.slots);
    }

    @Test
    void configIsReadFromTheRunFolderWithItsDefaultsAndMinimumAndShownOnItsScreen(@TempDir Path run) throws Exception {
        var mod = Host.mod("justonemotor");
        mod.loadConfigs(run);
        assertEquals(List.of(true, 64), List.of(Config.STONE_WORLD_ENABLED.get(), Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get()));
        Files.createDirectories(run.resolve("config"));
        Files.writeString(run.resolve("config/justonemotor-common.toml"), "stoneWorldEnabled = false\nhyperCompressorRequiredItems = 0\n");
        mod.loadConfigs(run);
        minecraft.setScreen(mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null));
        assertEquals(List.of("text COMMON stoneWorldEnabled = false", "text COMMON hyperCompressorRequiredItems = 1"), render(0, 0));
    }

    @Test
    void newWorldCarvesTheStartingRoomOnceAndSendsPlayersIntoIt() {
        assertEquals(List.of(Blocks.TORCH, Blocks.AIR, Blocks.STONE, Blocks.STONE), List.of(block(0, 79, 0), block(3, 84, -3), block(4, 80, 0), block(0, 85, 0)));
        var player = server.login("Alex");
        assertSame(level, player.level());
        assertEquals(List.of(0.5, 80.0, 0.5), List.of(player.getX(), player.getY(), player.getZ()));
        assertEquals(Blocks.STONE, block(0, 32, 0), "a login elsewhere doesn't clear the lower room");
        level.setBlock(new BlockPos(1, 80, 1), Blocks.STONE.defaultBlockState(), 3);
        server.saveAll();
        start();
        assertEquals(Blocks.STONE, block(1, 80, 1), "the room is carved once per world");
    }

    @Test
    void loginInsideTheStoneWorldClearsTheLowerRoomUnlessDisabled() {
        server.login("Alex");
        Config.STONE_WORLD_ENABLED.set(false);
        server.login("Alex");
        assertEquals(Blocks.STONE, block(0, 32, 0));
        assertSame(server.overworld(), server.login("Steve").level(), "nobody is teleported");
        Config.STONE_WORLD_ENABLED.set(true);
        server.login("Alex");
        assertEquals(List.of(Blocks.AIR, Blocks.AIR, Blocks.STONE, Blocks.STONE), List.of(block(-4, 32, -4), block(4, 36, 4), block(5, 32, 0), block(0, 37, 0)));
    }

    @Test
    void clientSetupLogsTheUserName() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Host.post(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("MINECRAFT NAME >> " + System.getProperty("user.name")), log.toString());
    }

    @Test
    void datagenWritesTheModelsAndTheBlockstate(@TempDir Path output) throws Exception {
        Host.runData(output, Path.of("src/main/resources"));
        Path assets = output.resolve("assets/justonemotor");
        for (String name : SINGULARITIES.split(" ")) assertTrue(Files.exists(assets.resolve("models/item/" + name + "_singularity.json")), name);
        Map<String, String> expected = Map.of("models/item/zinc_singularity", "{parent:'minecraft:item/generated',textures:{layer0:'justonemotor:item/zinc_singularity'}}",
                "blockstates/hyper_compressor", "{variants:{'':{model:'justonemotor:block/hyper_compressor'}}}",
                "models/block/hyper_compressor", "{parent:'minecraft:block/cube_all',textures:{all:'justonemotor:block/hyper_compressor'}}",
                "models/item/hyper_compressor", "{parent:'justonemotor:block/hyper_compressor'}");
        for (var file : expected.entrySet()) {
            assertEquals(JsonParser.parseString(file.getValue()), JsonParser.parseString(Files.readString(assets.resolve(file.getKey() + ".json"))), file.getKey());
        }
    }
}
