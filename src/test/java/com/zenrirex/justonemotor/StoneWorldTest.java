package com.zenrirex.justonemotor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/** Jobs 13 and 14 on the world the shipped dimension data makes, and job 12's config file. */
class StoneWorldTest {
    Map<String, Object> store = new HashMap<>();

    @BeforeEach
    void enable() {
        Host.load();
        Config.STONE_WORLD_ENABLED.set(true);
    }

    static Block block(ServerLevel level, int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void newWorldCarvesTheStartingRoomOnceAndSendsPlayersIntoIt() {
        MinecraftServer server = new MinecraftServer(store);
        ServerLevel stoneWorld = HyperCompressorTest.stoneWorld(server);
        assertEquals(Blocks.TORCH, block(stoneWorld, 0, 79, 0));
        assertEquals(Blocks.AIR, block(stoneWorld, 3, 84, -3));
        assertEquals(Blocks.AIR, block(stoneWorld, -3, 79, 3));
        assertEquals(Blocks.STONE, block(stoneWorld, 4, 80, 0));
        assertEquals(Blocks.STONE, block(stoneWorld, 0, 85, 0));
        assertEquals(Blocks.STONE, block(stoneWorld, 0, 78, 0));
        assertEquals(new BlockPos(0, 80, 0), stoneWorld.getSharedSpawnPos());

        ServerPlayer player = server.login("Alex");
        assertSame(stoneWorld, player.level());
        assertEquals(0.5, player.getX());
        assertEquals(80, player.getY());
        assertEquals(Blocks.STONE, block(stoneWorld, 0, 32, 0), "only a login inside the stone world clears the lower room");

        stoneWorld.setBlock(new BlockPos(1, 80, 1), Blocks.STONE.defaultBlockState(), 3);
        server.saveAll();
        MinecraftServer restarted = new MinecraftServer(store);
        assertEquals(Blocks.STONE, block(HyperCompressorTest.stoneWorld(restarted), 1, 80, 1));
        assertEquals(new BlockPos(0, 80, 0), HyperCompressorTest.stoneWorld(restarted).getSharedSpawnPos());
    }

    @Test
    void loginInsideTheStoneWorldClearsTheLowerRoom() {
        MinecraftServer server = new MinecraftServer(store);
        ServerLevel stoneWorld = HyperCompressorTest.stoneWorld(server);
        server.login("Alex");
        server.login("Alex");
        assertEquals(Blocks.AIR, block(stoneWorld, -4, 32, -4));
        assertEquals(Blocks.AIR, block(stoneWorld, 4, 36, 4));
        assertEquals(Blocks.STONE, block(stoneWorld, 5, 32, 0));
        assertEquals(Blocks.STONE, block(stoneWorld, 0, 37, 0));
        assertEquals(Blocks.STONE, block(stoneWorld, 0, 31, 0));
    }

    @Test
    void disabledStoneWorldNeitherTeleportsNorClears() {
        MinecraftServer server = new MinecraftServer(store);
        ServerLevel stoneWorld = HyperCompressorTest.stoneWorld(server);
        server.login("Alex");
        Config.STONE_WORLD_ENABLED.set(false);
        server.login("Alex");
        assertEquals(Blocks.STONE, block(stoneWorld, 0, 32, 0));
        assertSame(server.overworld(), server.login("Steve").level());
        assertEquals(Level.OVERWORLD, server.login("Steve").level().dimension());
    }

    @Test
    void configIsReadFromTheRunFolderWithItsDefaultsAndMinimum(@TempDir Path run) throws Exception {
        var mod = Host.mod("justonemotor");
        mod.loadConfigs(run);
        assertTrue(Config.STONE_WORLD_ENABLED.get());
        assertEquals(64, Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get());
        Files.createDirectories(run.resolve("config"));
        Files.writeString(run.resolve("config/justonemotor-common.toml"), "stoneWorldEnabled = false\nhyperCompressorRequiredItems = 4\n");
        mod.loadConfigs(run);
        assertFalse(Config.STONE_WORLD_ENABLED.get());
        assertEquals(4, Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get());
        Files.writeString(run.resolve("config/justonemotor-common.toml"), "hyperCompressorRequiredItems = 0\n");
        mod.loadConfigs(run);
        assertEquals(1, Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get());
    }
}
