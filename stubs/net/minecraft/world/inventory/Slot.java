// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Slot {
	int slot;
	public Container container;
	public int x, y;
	public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }
	public int getContainerSlot() { return slot; }
	public ItemStack getItem() { return container.getItem(slot); }
	public boolean hasItem() { return !getItem().isEmpty(); }
	public boolean mayPlace(ItemStack stack) { return true; }
	public int getMaxStackSize(ItemStack stack) { return Math.min(container.getMaxStackSize(), stack.getMaxStackSize()); }
	/**
	 * Does nothing; Minecraft marks the container changed.
	 */
	public void setChanged() {}
	public void set(ItemStack stack) { container.setItem(slot, stack); }
}
