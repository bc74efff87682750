// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.*;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Codec<Ingredient> CODEC_NONEMPTY = json -> {
		List<JsonElement> values = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
		if (values.isEmpty()) throw new IllegalArgumentException("Item array cannot be empty, at least one item must be defined");
		return new Ingredient(values.stream().map(value -> ItemStack.item(value.getAsJsonObject().get("item").getAsString())).toList());
	};
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {
		public Ingredient decode(RegistryFriendlyByteBuf buffer) {
			List<Item> items = new ArrayList<>();
			for (int count = buffer.readInt(); count > 0; count--) items.add(ItemStack.item(buffer.readUtf()));
			return new Ingredient(items);
		}
		public void encode(RegistryFriendlyByteBuf buffer, Ingredient ingredient) {
			buffer.writeInt(ingredient.items.size());
			ingredient.items.forEach(item -> buffer.writeUtf(BuiltInRegistries.ITEM.getKey(item).toString()));
		}
	};
	private List<Item> items;
	private Ingredient(List<Item> items) { this.items = items; }
	public boolean test(@Nullable ItemStack stack) { return stack != null && !stack.isEmpty() && items.contains(stack.getItem()); }
	public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
}
