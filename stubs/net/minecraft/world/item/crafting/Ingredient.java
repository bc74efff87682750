// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
	public static final Codec<Ingredient> CODEC_NONEMPTY = json -> {
		var values = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
		if (values.isEmpty()) throw new IllegalArgumentException("Empty ingredient");
		// Only item entries are read here; a tag entry, which Minecraft accepts, has no item field
		// and fails.
		return new Ingredient(values.stream().map(value -> ItemStack.item(value.getAsJsonObject().get("item").getAsString())).toList());
	};
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {
		public Ingredient decode(RegistryFriendlyByteBuf buffer) { return new Ingredient(Arrays.stream(buffer.readUtf().split(" ")).map(ItemStack::item).toList()); }
		public void encode(RegistryFriendlyByteBuf buffer, Ingredient ingredient) { buffer.writeUtf(String.join(" ", ingredient.items.stream().map(item -> BuiltInRegistries.ITEM.getKey(item).toString()).toList())); }
	};
	public boolean test(ItemStack stack) { return !stack.isEmpty() && items.contains(stack.getItem()); }
	public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
}
