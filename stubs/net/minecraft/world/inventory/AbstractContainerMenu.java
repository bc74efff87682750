// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public abstract class AbstractContainerMenu {
	public NonNullList<Slot> slots = NonNullList.create();
	public ContainerData data = new SimpleContainerData(0);
	MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	protected void addDataSlots(ContainerData data) { this.data = data; }
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		// Skips Minecraft's player distance check.
		return access.evaluate((level, pos) -> level.getBlockState(pos).getBlock() == block, true);
	}
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		// Ignores reverseDirection and fills slots in one pass; Minecraft merges into matching
		// stacks before empty slots.
		for (Slot slot : slots.subList(startIndex, endIndex)) {
			ItemStack current = slot.getItem(), taken = ItemStack.EMPTY;
			if (slot.mayPlace(stack) && (current.isEmpty() || ItemStack.isSameItemSameComponents(current, stack))) taken = stack.split(slot.getMaxStackSize(stack) - current.getCount());
			if (!taken.isEmpty()) slot.set(taken.copyWithCount(current.getCount() + taken.getCount()));
		}
		return stack.getCount() < before;
	}
}
