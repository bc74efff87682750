// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	public final List<ContainerData> data = new ArrayList<>();
	@Nullable private MenuType<?> menuType;
	public final int containerId;
	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	protected void addDataSlots(ContainerData data) { this.data.add(data); }
	public void setData(int id, int value) {
		for (ContainerData block : data) { if (id < block.getCount()) { block.set(id, value); return; } id -= block.getCount(); }
	}
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).getBlock() == block
				&& player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
	}
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		for (Slot slot : slots.subList(startIndex, endIndex)) {
			ItemStack current = slot.getItem();
			if (!stack.isEmpty() && !current.isEmpty() && ItemStack.isSameItemSameComponents(current, stack) && slot.mayPlace(stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - current.getCount());
				if (moved > 0) slot.set(current.copyWithCount(current.getCount() + stack.split(moved).getCount()));
			}
		}
		for (Slot slot : slots.subList(startIndex, endIndex)) {
			if (!stack.isEmpty() && !slot.hasItem() && slot.mayPlace(stack)) slot.set(stack.split(slot.getMaxStackSize(stack)));
		}
		return stack.getCount() < before;
	}
}
