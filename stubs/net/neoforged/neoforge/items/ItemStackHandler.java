// NeoForge stand-in.
package net.neoforged.neoforge.items;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public int getSlotLimit(int slot) { return 64; }
	public boolean isItemValid(int slot, ItemStack stack) { return true; }
	protected void onContentsChanged(int slot) {}
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (stack.isEmpty() || !isItemValid(slot, stack) || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) return stack;
		int moved = Math.min(Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount(), stack.getCount());
		if (moved <= 0) return stack;
		if (!simulate) setStackInSlot(slot, stack.copyWithCount(existing.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}
	/**
	 * NeoForge also caps extraction at the item's max stack size, but this stub caps it only at
	 * the slot's count.
	 */
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		int moved = Math.min(amount, existing.getCount());
		if (moved > 0 && !simulate) setStackInSlot(slot, existing.copyWithCount(existing.getCount() - moved));
		return existing.copyWithCount(moved);
	}
	/**
	 * Saves one key per slot, unlike NeoForge's Items list with a Size entry.
	 */
	public CompoundTag serializeNBT(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		for (int slot = 0; slot < stacks.size(); slot++) if (!stacks.get(slot).isEmpty()) tag.put("Slot" + slot, stacks.get(slot).save(registries));
		return tag;
	}
	public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) { for (int slot = 0; slot < stacks.size(); slot++) stacks.set(slot, ItemStack.parseOptional(registries, tag.getCompound("Slot" + slot))); }
}
