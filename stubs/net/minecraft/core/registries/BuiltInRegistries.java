// Minecraft stand-in.
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class BuiltInRegistries {
	public static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
	public static final Registry<Block> BLOCK = create("block");
	public static final Registry<Item> ITEM = create("item");
	public static final Registry<SoundEvent> SOUND_EVENT = create("sound_event");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create("block_entity_type");
	public static final Registry<MenuType<?>> MENU = create("menu");
	public static final Registry<RecipeType<?>> RECIPE_TYPE = create("recipe_type");
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create("recipe_serializer");
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create("creative_mode_tab");
	static {
		// Only four blocks, each a plain Block with default properties; Minecraft registers every
		// vanilla block.
		for (String name : "air stone bedrock torch".split(" ")) Registry.register(BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of()));
		String items = "white gray light_gray black brown red orange yellow lime green cyan light_blue blue purple magenta pink".replace(" ", "_dye ") + "_dye bread slime_ball honeycomb iron_ingot oxidized_copper stone";
		// Twenty-two plain Items, sixteen dyes and six others, where Minecraft registers all
		// vanilla items.
		for (String name : items.split(" ")) Registry.register(ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
	}
	private static <T> Registry<T> create(String name) {
		Registry<T> registry = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name)));
		REGISTRIES.put(registry.key(), registry);
		return registry;
	}
}
