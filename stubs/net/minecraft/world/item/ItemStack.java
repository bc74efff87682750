// Minecraft stand-in.
package net.minecraft.world.item;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	public static final Codec<ItemStack> CODEC = json -> new ItemStack(item(json.getAsJsonObject().get("id").getAsString()), json.getAsJsonObject().has("count") ? json.getAsJsonObject().get("count").getAsInt() : 1);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>() {
		public ItemStack decode(RegistryFriendlyByteBuf buffer) { int count = buffer.readInt(); return count <= 0 ? EMPTY : new ItemStack(item(buffer.readUtf()), count); }
		public void encode(RegistryFriendlyByteBuf buffer, ItemStack stack) { buffer.writeInt(stack.getCount()); if (!stack.isEmpty()) buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.item).toString()); }
	};
	Item item;
	int count;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public static Item item(String id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)); }
	public Item getItem() { return item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int amount) { count += amount; }
	/**
	 * Always 64 in this stub, unlike Minecraft, which takes it from the item, such as 1 or 16.
	 */
	public int getMaxStackSize() { return 64; }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }
	public ItemStack split(int amount) { ItemStack taken = copyWithCount(Math.min(amount, count)); count -= taken.getCount(); return taken; }
	public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
	/**
	 * Compares only the item and ignores components, unlike Minecraft.
	 */
	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) { return stack.item == other.item; }
	public Tag save(HolderLookup.Provider registries) { CompoundTag tag = new CompoundTag(); tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString()); tag.putInt("count", count); return tag; }
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) { return tag.contains("id") ? new ItemStack(item(tag.getString("id")), tag.getInt("count")) : EMPTY; }
}
