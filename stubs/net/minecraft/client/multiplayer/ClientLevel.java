// Minecraft stand-in.
package net.minecraft.client.multiplayer;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class ClientLevel extends Level {
	RecipeManager recipeManager;
	public ClientLevel(ResourceKey<Level> dimension, RecipeManager recipeManager) { super(dimension); this.recipeManager = recipeManager; }
	public boolean isClientSide() { return true; }
	public RecipeManager getRecipeManager() { return recipeManager; }
	/**
	 * Copies the block and block entity from the server level directly, in place of Minecraft's
	 * chunk and block entity packets.
	 */
	public void receive(Level server, BlockPos pos) {
		blocks.put(pos, server.getBlockState(pos));
		BlockEntity source = server.getBlockEntity(pos), copy = getBlockEntity(pos);
		if (source == null) blockEntities.remove(pos);
		else if (copy == null) {
			copy = ((EntityBlock) source.getBlockState().getBlock()).newBlockEntity(pos, source.getBlockState());
			copy.setLevel(this);
			copy.loadWithComponents(source.getUpdateTag(registryAccess()), registryAccess());
			blockEntities.put(pos, copy);
		} else if (source.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) copy.loadWithComponents(packet.tag(), registryAccess());
	}
}
