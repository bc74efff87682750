// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	/**
	 * A single state per block with no properties, unlike Minecraft's state definitions.
	 */
	BlockState defaultState = new BlockState(this);
	public Block(Properties properties) { super(properties); }
	public BlockState defaultBlockState() { return defaultState; }
	public Item asItem() { return Item.BY_BLOCK.get(this); }
	public String getDescriptionId() { ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this); return "block." + id.getNamespace() + "." + id.getPath(); }
}
