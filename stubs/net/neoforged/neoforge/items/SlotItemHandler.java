// NeoForge stand-in.
package net.neoforged.neoforge.items;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
public class SlotItemHandler extends Slot {
	IItemHandler itemHandler;
	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) { super(new SimpleContainer(0), index, xPosition, yPosition); this.itemHandler = itemHandler; }
	public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
	/**
	 * NeoForge refuses empty stacks here, but this stub asks the handler about any stack.
	 */
	public boolean mayPlace(ItemStack stack) { return itemHandler.isItemValid(getContainerSlot(), stack); }
	public int getMaxStackSize(ItemStack stack) { return Math.min(itemHandler.getSlotLimit(getContainerSlot()), stack.getMaxStackSize()); }
	public void set(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(getContainerSlot(), stack); }
}
