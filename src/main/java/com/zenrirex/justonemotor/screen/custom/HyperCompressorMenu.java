/*
 * Container menu for the Hyper Compressor, built on the server from the block entity and its data,
 * and on the client from a position read off the open buffer. It lays out the player slots, then
 * input and output, syncs four ints, and turns them into values and pixel widths for display.
 */
package com.zenrirex.justonemotor.screen.custom;

import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.block.entity.HyperCompressorBlockEntity;
import com.zenrirex.justonemotor.recipe.ModRecipes;
import com.zenrirex.justonemotor.screen.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.SlotItemHandler;

public class HyperCompressorMenu extends AbstractContainerMenu {
    /**
     * Slots 0-26 are the main inventory, 27-35 the hotbar, 36 the input and 37 the output;
     * quickMoveStack relies on this order.
     */
    private static final int PLAYER_SLOT_COUNT = 36;
    private static final int ARROW_WIDTH = 24;
    private static final int GAUGE_WIDTH = 22;

    public final HyperCompressorBlockEntity blockEntity;
    private final Level level;
    /**
     * Index 0 is progress, 1 the required count, 2 is scaled against EMPTY_GRACE_TICKS and 3
     * against ITEM_PROCESS_TICKS.
     */
    private final ContainerData data;

    public HyperCompressorMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        // The block entity at the read position must be a HyperCompressorBlockEntity; the four
        // data values start at zero until synced.
        this(containerId, inventory, inventory.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(4));
    }

    public HyperCompressorMenu(int containerId, Inventory inventory, BlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.HYPER_COMPRESSOR_MENU.get(), containerId);
        this.blockEntity = (HyperCompressorBlockEntity) blockEntity;
        this.level = inventory.player.level();
        this.data = data;

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indexes skip the hotbar's 0-8: row 1, column 2 is index 2 + 9 + 9 =
                // 20, drawn at x 44, y 102.
                addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(inventory, column, 8 + column * 18, 142));
        }
        addSlot(new SlotItemHandler(this.blockEntity.itemHandler, HyperCompressorBlockEntity.INPUT_SLOT, 54, 34));
        addSlot(new SlotItemHandler(this.blockEntity.itemHandler, HyperCompressorBlockEntity.OUTPUT_SLOT, 104, 34));

        addDataSlots(data);
    }

    public int getProgress() {
        return data.get(0);
    }

    public int getRequiredItems() {
        return data.get(1);
    }

    /**
     * Integer division truncates: with index 3 at half of ITEM_PROCESS_TICKS the arrow is 12 of 24
     * pixels.
     */
    public int getScaledArrowProgress() {
        return data.get(3) * ARROW_WIDTH / HyperCompressorBlockEntity.ITEM_PROCESS_TICKS;
    }

    /**
     * Capped at 22: half of EMPTY_GRACE_TICKS gives 11, and at or past the grace it stays 22.
     */
    public int getScaledEmptyGauge() {
        return Math.min(GAUGE_WIDTH, data.get(2) * GAUGE_WIDTH / HyperCompressorBlockEntity.EMPTY_GRACE_TICKS);
    }

    public boolean isWaitingForInput() {
        return blockEntity.hasLockedInput() && blockEntity.isInputEmpty() && getProgress() > 0;
    }

    // Recipes never match on a client, so the ingredients are tested directly.
    public ItemStack getCurrentSingularity() {
        // Returns a copy of the output of the first recipe whose ingredient accepts the locked
        // item, or EMPTY when nothing is locked or none fits.
        ItemStack locked = blockEntity.getLockedInput();
        if (locked.isEmpty()) return ItemStack.EMPTY;
        return level.getRecipeManager().getAllRecipesFor(ModRecipes.HYPER_COMPRESSOR_TYPE.get()).stream()
                .map(holder -> holder.value())
                .filter(recipe -> recipe.inputItem().test(locked))
                .map(recipe -> recipe.output().copy())
                .findFirst().orElse(ItemStack.EMPTY);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot sourceSlot = slots.get(index);
        if (!sourceSlot.hasItem()) return ItemStack.EMPTY;
        ItemStack sourceStack = sourceSlot.getItem();
        ItemStack copyOfSourceStack = sourceStack.copy();

        // From a player slot the target range is 36 up to 37, the input alone; from a machine slot
        // it is 0-35. Returning EMPTY when nothing moved ends the shift-click loop.
        if (index < PLAYER_SLOT_COUNT) {
            if (!moveItemStackTo(sourceStack, PLAYER_SLOT_COUNT, PLAYER_SLOT_COUNT + 1, false)) return ItemStack.EMPTY;
        } else if (!moveItemStackTo(sourceStack, 0, PLAYER_SLOT_COUNT, false)) {
            return ItemStack.EMPTY;
        }

        if (sourceStack.isEmpty()) {
            sourceSlot.set(ItemStack.EMPTY);
        } else {
            sourceSlot.setChanged();
        }
        return copyOfSourceStack;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(ContainerLevelAccess.create(level, blockEntity.getBlockPos()), player, ModBlocks.HYPER_COMPRESSOR.get());
    }
}
