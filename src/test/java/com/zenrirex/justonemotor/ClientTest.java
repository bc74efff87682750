package com.zenrirex.justonemotor;

import static com.zenrirex.justonemotor.MachineTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.screen.custom.HyperCompressorScreen;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Jobs 8, 9, 12 (its screen) and 15, on the client side of the stand-in. */
class ClientTest {
    final Minecraft minecraft = Minecraft.getInstance();

    List<String> render(HyperCompressorScreen screen, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    @Test
    void menuAndScreenFollowTheServer() {
        Host.load();
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(4);
        Config.STONE_WORLD_ENABLED.set(true);
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        var player = server.login(minecraft.getUser().getName());
        var level = stoneWorld(server);
        level.setBlock(POS, ModBlocks.HYPER_COMPRESSOR.get().defaultBlockState(), 3);
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        var screen = assertInstanceOf(HyperCompressorScreen.class, minecraft.screen);
        var menu = screen.getMenu();
        assertSame(minecraft.level, menu.blockEntity.getLevel());
        assertEquals(List.of(54, 34, 104, 34), List.of(menu.slots.get(36).x, menu.slots.get(36).y, menu.slots.get(37).x, menu.slots.get(37).y));

        player.getInventory().setItem(0, stack("minecraft:lime_dye", 3));
        player.containerMenu.quickMoveStack(player, 27);
        assertTrue(player.getInventory().getItem(0).isEmpty());
        assertEquals(3, menu.blockEntity.itemHandler.getStackInSlot(0).getCount(), "the client copy follows the server");
        assertEquals("Lime Singularity", menu.getCurrentSingularity().getHoverName().getString());

        for (int i = 0; i < 250; i++) server.tick();
        assertFalse(menu.isWaitingForInput());
        assertTrue(render(screen, 0, 0).containsAll(List.of("blit justonemotor:textures/gui/hyper_compressor/hyper_compressor_gui.png (256x256 as 256x256) at 72,37 size 176x166",
                "blit justonemotor:textures/gui/arrow_progress.png (24x16 as 24x16) at 145,72 size 12x16")));

        for (int i = 0; i < 105; i++) server.tick();
        assertTrue(menu.isWaitingForInput());
        assertEquals(12, menu.getScaledEmptyGauge());
        List<String> drawn = render(screen, 150, 75);
        assertTrue(drawn.contains("fill 146,93 to 158,96 ffffffff"), drawn.toString());
        assertEquals(List.of("tooltip Making: Lime Singularity", "tooltip Progress: 3 / 4", "tooltip Waiting for input"), drawn.stream().filter(line -> line.startsWith("tooltip")).toList());

        for (int i = 0; i < 160; i++) server.tick();
        assertTrue(menu.getCurrentSingularity().isEmpty());
        assertFalse(menu.isWaitingForInput());
    }

    @Test
    void configScreenListsBothValues() {
        Config.STONE_WORLD_ENABLED.set(true);
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(64);
        var mod = Host.mod("justonemotor");
        var screen = mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null);
        screen.init(minecraft, 320, 240);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        assertEquals(List.of("text COMMON stoneWorldEnabled = true", "text COMMON hyperCompressorRequiredItems = 64"), graphics.drawn);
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
}
