package com.zenrirex.justonemotor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** Jobs 13 and 14 on the world the shipped dimension data makes, and job 12's config file. */
class StoneWorldTest {
    final Map<String, Object> store = new HashMap<>();
    MinecraftServer server;
    ServerLevel stoneWorld;

    @BeforeEach
    void newWorld() {
        Host.load();
        Config.STONE_WORLD_ENABLED.set(true);
        server = new MinecraftServer(store);
        stoneWorld = MachineTest.stoneWorld(server);
    }

    Block block(int x, int y, int z) {
        return stoneWorld.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void newWorldCarvesTheStartingRoomOnceAndSendsPlayersIntoIt() {
        assertEquals(Blocks.TORCH, block(0, 79, 0));
        assertEquals(List.of(Blocks.AIR, Blocks.AIR, Blocks.STONE, Blocks.STONE, Blocks.STONE), List.of(block(3, 84, -3), block(-3, 79, 3), block(4, 80, 0), block(0, 85, 0), block(0, 78, 0)));
        assertEquals(new BlockPos(0, 80, 0), stoneWorld.getSharedSpawnPos());
        var player = server.login("Alex");
        assertSame(stoneWorld, player.level());
        assertEquals(List.of(0.5, 80.0, 0.5), List.of(player.getX(), player.getY(), player.getZ()));
        assertEquals(Blocks.STONE, block(0, 32, 0), "a login elsewhere doesn't clear the lower room");

        stoneWorld.setBlock(new BlockPos(1, 80, 1), Blocks.STONE.defaultBlockState(), 3);
        server.saveAll();
        newWorld();
        assertEquals(Blocks.STONE, block(1, 80, 1));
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
        assertEquals(List.of(Blocks.AIR, Blocks.AIR, Blocks.STONE, Blocks.STONE, Blocks.STONE), List.of(block(-4, 32, -4), block(4, 36, 4), block(5, 32, 0), block(0, 37, 0), block(0, 31, 0)));
    }

    @Test
    void configIsReadFromTheRunFolderWithItsDefaultsAndMinimum(@TempDir Path run) throws Exception {
        var mod = Host.mod("justonemotor");
        mod.loadConfigs(run);
        assertEquals(List.of(true, 64), List.of(Config.STONE_WORLD_ENABLED.get(), Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get()));
        Files.createDirectories(run.resolve("config"));
        Files.writeString(run.resolve("config/justonemotor-common.toml"), "stoneWorldEnabled = false\nhyperCompressorRequiredItems = 0\n");
        mod.loadConfigs(run);
        assertEquals(List.of(false, 1), List.of(Config.STONE_WORLD_ENABLED.get(), Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get()));
    }
}
