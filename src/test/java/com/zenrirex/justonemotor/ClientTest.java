package com.zenrirex.justonemotor;

import static com.zenrirex.justonemotor.HyperCompressorTest.stack;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.screen.custom.HyperCompressorMenu;
import com.zenrirex.justonemotor.screen.custom.HyperCompressorScreen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

import standin.Host;

/** Jobs 8, 9, 12 (its screen) and 15, on the client side of the stand-in. */
class ClientTest {
    static final String ARROW = "justonemotor:textures/gui/arrow_progress.png (24x16 as 24x16) at 145,72 size ";

    @Test
    void menuAndScreenFollowTheServer() {
        Host.load();
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(4);
        Config.STONE_WORLD_ENABLED.set(true);
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        ServerPlayer player = server.login(Minecraft.getInstance().getUser().getName());
        ServerLevel level = HyperCompressorTest.stoneWorld(server);
        level.setBlock(HyperCompressorTest.POS, ModBlocks.HYPER_COMPRESSOR.get().defaultBlockState(), 3);
        level.getBlockState(HyperCompressorTest.POS).useWithoutItem(level, player, new BlockHitResult(HyperCompressorTest.POS));
        Minecraft minecraft = Minecraft.getInstance();
        HyperCompressorScreen screen = assertInstanceOf(HyperCompressorScreen.class, minecraft.screen);
        HyperCompressorMenu menu = screen.getMenu();
        assertNotSame(player.containerMenu, menu);
        assertSame(minecraft.level, menu.blockEntity.getLevel());
        assertEquals(38, menu.slots.size());
        assertEquals(54, menu.slots.get(36).x);
        assertEquals(104, menu.slots.get(37).x);

        player.getInventory().setItem(0, stack("minecraft:lime_dye", 3));
        player.containerMenu.quickMoveStack(player, 27);
        assertTrue(player.getInventory().getItem(0).isEmpty());
        assertEquals(3, menu.blockEntity.itemHandler.getStackInSlot(0).getCount(), "the client copy follows the server");
        assertEquals("Lime Singularity", menu.getCurrentSingularity().getHoverName().getString());

        for (int i = 0; i < 250; i++) server.tick();
        assertEquals(12, menu.getScaledArrowProgress());
        assertEquals(4, menu.getRequiredItems());
        assertFalse(menu.isWaitingForInput());
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        assertTrue(graphics.drawn.contains("blit justonemotor:textures/gui/hyper_compressor/hyper_compressor_gui.png (256x256 as 256x256) at 72,37 size 176x166"));
        assertTrue(graphics.drawn.contains("blit " + ARROW + "12x16"), graphics.drawn.toString());

        for (int i = 0; i < 105; i++) server.tick();
        assertEquals(3, menu.getProgress());
        assertTrue(menu.isWaitingForInput());
        assertEquals(12, menu.getScaledEmptyGauge());
        graphics = new GuiGraphics();
        screen.render(graphics, 150, 75, 0);
        assertTrue(graphics.drawn.contains("fill 146,93 to 158,96 ffffffff"), graphics.drawn.toString());
        assertEquals(3, graphics.drawn.stream().filter(line -> line.startsWith("tooltip")).count());
        assertTrue(graphics.drawn.containsAll(java.util.List.of("tooltip Making: Lime Singularity", "tooltip Progress: 3 / 4", "tooltip Waiting for input")));

        for (int i = 0; i < 160; i++) server.tick();
        assertFalse(menu.blockEntity.hasLockedInput());
        assertTrue(menu.getCurrentSingularity().isEmpty());
        assertFalse(menu.isWaitingForInput());
    }

    @Test
    void configScreenListsBothValues() {
        Config.STONE_WORLD_ENABLED.set(true);
        Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(64);
        var container = Host.mod("justonemotor");
        var screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        screen.init(Minecraft.getInstance(), 320, 240);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        assertEquals(java.util.List.of("text COMMON stoneWorldEnabled = true", "text COMMON hyperCompressorRequiredItems = 64"), graphics.drawn);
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
        assertEquals(System.getProperty("user.name"), Minecraft.getInstance().getUser().getName());
        assertTrue(log.toString().contains("MINECRAFT NAME >> " + System.getProperty("user.name")), log.toString());
    }
}
