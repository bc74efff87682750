package com.zenrirex.justonemotor;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.block.entity.HyperCompressorBlockEntity;
import com.zenrirex.justonemotor.recipe.*;
import com.zenrirex.justonemotor.screen.custom.HyperCompressorMenu;
import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.*;
import standin.Host;

/** Jobs 3 to 7 and 10: a compressor in the stone world's room, with the recipes the mod ships. */
class MachineTest {
    static final BlockPos POS = new BlockPos(1, 79, 0);
    MinecraftServer server;
    ServerLevel level;
    HyperCompressorBlockEntity machine;
    IItemHandler automation;

    static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count);
    }

    static String id(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }

    static ServerLevel stoneWorld(MinecraftServer server) {
        return server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("justonemotor:stone_world")));
    }

    @BeforeEach
    void placeMachine() {
        Host.load();
        Config.STONE_WORLD_ENABLED.set(true);
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(2);
        server = new MinecraftServer(new HashMap<>());
        level = stoneWorld(server);
        level.setBlock(POS, ModBlocks.HYPER_COMPRESSOR.get().defaultBlockState(), 3);
        machine = (HyperCompressorBlockEntity) level.getBlockEntity(POS);
        automation = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    @Test
    void placeUseAndBreak() {
        ServerPlayer player = server.login("Tester");
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        assertInstanceOf(HyperCompressorMenu.class, player.containerMenu);
        assertTrue(player.containerMenu.stillValid(player));
        automation.insertItem(0, stack("minecraft:red_dye", 5), false);
        machine.itemHandler.setStackInSlot(1, stack("justonemotor:red_singularity", 2));
        tick(100);
        assertEquals(1, machine.getProgress());
        level.removeBlock(POS, false);
        assertNull(level.getBlockEntity(POS));
        assertFalse(player.containerMenu.stillValid(player));
        assertEquals(4, level.entities.get(0).getItem().getCount());
        assertEquals("justonemotor:red_singularity", id(level.entities.get(1).getItem()));
    }

    @Test
    void compressesTheLockedItemAndRelocks() {
        assertTrue(automation.insertItem(0, stack("minecraft:white_dye", 3), false).isEmpty());
        assertEquals(2, automation.insertItem(0, stack("minecraft:red_dye", 2), false).getCount());
        tick(199);
        assertEquals(1, machine.getProgress());
        assertTrue(machine.itemHandler.getStackInSlot(1).isEmpty());
        tick(1);
        assertEquals(0, machine.getProgress());
        assertEquals("justonemotor:white_singularity", id(machine.itemHandler.getStackInSlot(1)));
        assertEquals("minecraft:white_dye", id(machine.getLockedInput()));
    }

    @Test
    void fullOutputHoldsWithoutConsumingInput() {
        machine.itemHandler.setStackInSlot(1, stack("justonemotor:white_singularity", 64));
        automation.insertItem(0, stack("minecraft:white_dye", 4), false);
        tick(300);
        assertEquals(4, machine.itemHandler.getStackInSlot(0).getCount());
        automation.extractItem(1, 64, false);
        tick(1);
        assertEquals(1, machine.getProgress());
    }

    @Test
    void progressDecaysAfterTheGraceThenTheLockClears() {
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(5);
        automation.insertItem(0, stack("minecraft:bread", 3), false);
        tick(300 + 119);
        assertEquals(3, machine.getProgress());
        tick(1);
        assertEquals(2, machine.getProgress());
        tick(39);
        assertTrue(machine.hasLockedInput());
        tick(1);
        assertEquals(0, machine.getProgress());
        assertFalse(machine.hasLockedInput());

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
        assertEquals(1, copy.getProgress());
        assertEquals(50, copy.getProcessTicks());
        assertEquals(4, copy.itemHandler.getStackInSlot(0).getCount());
        assertEquals("minecraft:slime_ball", id(copy.getLockedInput()));

        tag.putInt("hyper_compressor.progress", 9);
        tag.putInt("hyper_compressor.process_ticks", 500);
        tag.putInt("hyper_compressor.empty_ticks", -3);
        tag.putString("hyper_compressor.locked_input", "minecraft:no_such_item");
        copy.loadWithComponents(tag, level.registryAccess());
        assertEquals(2, copy.getProgress());
        assertEquals(100, copy.getProcessTicks());
        assertEquals(0, copy.getEmptyTicks());
        assertFalse(copy.hasLockedInput());
    }

    @Test
    void recipesDecodeRefuseEmptyIngredientsCrossTheNetworkAndMatchOnlyOnTheServer() {
        String result = ",\"result\":{\"id\":\"justonemotor:honeycomb_singularity\",\"count\":2}}";
        var recipe = HyperCompressorRecipe.Serializer.CODEC.decode(JsonParser.parseString("{\"ingredient\":{\"item\":\"minecraft:honeycomb\"}" + result).getAsJsonObject());
        assertThrows(IllegalArgumentException.class, () -> HyperCompressorRecipe.Serializer.CODEC.decode(JsonParser.parseString("{\"ingredient\":[]" + result).getAsJsonObject()));
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        HyperCompressorRecipe.Serializer.STREAM_CODEC.encode(buffer, recipe);
        var received = HyperCompressorRecipe.Serializer.STREAM_CODEC.decode(buffer);
        assertEquals(2, received.output().getCount());
        assertEquals("justonemotor:honeycomb_singularity", id(received.output()));
        assertTrue(received.inputItem().test(stack("minecraft:honeycomb", 1)));
        assertFalse(received.inputItem().test(stack("minecraft:bread", 1)));

        var input = new HyperCompressorRecipeInput(stack("minecraft:honeycomb", 1));
        assertTrue(recipe.matches(input, level));
        server.login(Minecraft.getInstance().getUser().getName());
        assertFalse(recipe.matches(input, Minecraft.getInstance().level));
    }
}
