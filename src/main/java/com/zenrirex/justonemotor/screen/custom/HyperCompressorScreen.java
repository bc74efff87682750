/*
 * Draws the hyper compressor's container screen: the centred background, a progress arrow that
 * fills from left to right, and a thin gauge below the arrow that appears only while the menu
 * reports it is waiting for input. Every displayed value is read from the HyperCompressorMenu on
 * each frame, so the screen keeps no state of its own. Hovering the arrow adds a tooltip naming
 * the current singularity with its progress count.
 */
package com.zenrirex.justonemotor.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class HyperCompressorScreen extends AbstractContainerScreen<HyperCompressorMenu> {
    private static final ResourceLocation GUI_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("justonemotor",
                    "textures/gui/hyper_compressor/hyper_compressor_gui.png");
    private static final ResourceLocation ARROW_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("justonemotor", "textures/gui/arrow_progress.png");

    // 矢印の位置とサイズ
    private static final int ARROW_X = 73;
    private static final int ARROW_Y = 35;
    /**
     * ARROW_WIDTH is both the full drawn width and the texture's width, and ARROW_X and ARROW_Y
     * are offsets from the GUI's top-left corner that also define the tooltip hover area.
     */
    private static final int ARROW_WIDTH = 24;
    private static final int ARROW_HEIGHT = 16;

    public HyperCompressorScreen(HyperCompressorMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, GUI_TEXTURE);

        // Gives the top-left corner of the GUI centred in the window; for example, a 176-wide
        // image in a 480-wide window starts at x = 152.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        // GUI背景
        guiGraphics.blit(GUI_TEXTURE, x, y, 0, 0, imageWidth, imageHeight);

        // 矢印のゲージ描画
        renderProgressArrow(guiGraphics, x, y);

        // 矢印の下にある空ゲージを描画
        renderEmptyGauge(guiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        // Width in pixels of the arrow to show, supplied by the menu: 0 draws nothing, and 12
        // shows the left half of the 24-pixel arrow texture, because the blit keeps UV 0,0 and
        // only narrows the drawn width.
        int scaledProgress = menu.getScaledArrowProgress();

        if (scaledProgress > 0) {
            // 左から右へ進行するゲージを描画
            guiGraphics.blit(ARROW_TEXTURE,
                    x + ARROW_X, y + ARROW_Y,           // 描画先位置
                    0.0F, 0.0F,                         // テクスチャ内のUV座標
                    scaledProgress, ARROW_HEIGHT,       // 描画サイズ
                    ARROW_WIDTH, ARROW_HEIGHT);         // テクスチャサイズ
        }
    }

    private void renderEmptyGauge(GuiGraphics guiGraphics, int x, int y) {
        // 特異点投入待機中の場合のみ表示
        if (!menu.isWaitingForInput()) {
            return;
        }

        // ゲージの位置とサイズ
        int gaugeX = x + ARROW_X + 1; // 矢印の位置より1px内側から開始
        int gaugeY = y + ARROW_Y + ARROW_HEIGHT + 5; // 矢印の下に5px空けて配置
        // With the arrow at offset 73,35, the gauge spans x+74 to x+96 and starts at y+56, 3
        // pixels tall; the dark strip is filled first so that the white part, whose width comes
        // from the menu, is drawn over it.
        int gaugeWidth = 22;
        int gaugeHeight = 3; // 高さを3pxに設定

        // ゲージの進行度
        int filledWidth = menu.getScaledEmptyGauge();

        // ゲージの背景（暗い灰色）
        guiGraphics.fill(gaugeX, gaugeY, gaugeX + gaugeWidth, gaugeY + gaugeHeight, 0xFF404040);

        // ゲージの進行部分（白色）
        guiGraphics.fill(gaugeX, gaugeY, gaugeX + filledWidth, gaugeY + gaugeHeight, 0xFFFFFFFF);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background, the slots and their items, so both tooltips below are
        // drawn on top of them.
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // マウスオーバー時のツールチップ表示
        if (isHovering(ARROW_X, ARROW_Y, ARROW_WIDTH, ARROW_HEIGHT, mouseX, mouseY)) {
            renderSingularityTooltip(guiGraphics, mouseX, mouseY);
        }

        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    private void renderSingularityTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        ItemStack currentSingularity = menu.getCurrentSingularity();
        // With no singularity set there is nothing to describe, so hovering the arrow shows no
        // extra tooltip.
        if (currentSingularity.isEmpty()) {
            return;
        }

        List<Component> tooltip = new ArrayList<>();
        tooltip.add(Component.translatable("gui.justonemotor.hyper_compressor.current_singularity", currentSingularity.getHoverName()));
        tooltip.add(Component.translatable("gui.justonemotor.hyper_compressor.progress",
                menu.getProgress(), menu.getRequiredItems()));

        if (menu.isWaitingForInput()) {
            tooltip.add(Component.translatable("gui.justonemotor.hyper_compressor.waiting_for_input"));
        }

        guiGraphics.renderTooltip(font, tooltip.stream()
                .map(Component::getVisualOrderText)
                .toList(), mouseX, mouseY);
    }
}
