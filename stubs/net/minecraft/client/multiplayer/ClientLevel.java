// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	private RecipeManager recipeManager;
	public ClientLevel(ResourceKey<Level> dimension, RecipeManager recipeManager) {
		super(dimension, List.of(), new HashMap<>(), new HashMap<>());
		this.recipeManager = recipeManager;
	}
	public boolean isClientSide() { return true; }
	public RecipeManager getRecipeManager() { return recipeManager; }
	public void receive(Level server, BlockPos pos) {
		BlockState state = server.getBlockState(pos);
		blocks.put(pos, state);
		BlockEntity source = server.getBlockEntity(pos);
		BlockEntity copy = getBlockEntity(pos);
		if (source == null) {
			removeBlockEntity(pos);
		} else if (copy == null) {
			copy = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
			copy.setLevel(this);
			copy.loadWithComponents(source.getUpdateTag(registryAccess()), registryAccess());
			blockEntities.put(pos, copy);
		} else if (source.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) { copy.loadWithComponents(packet.tag(), registryAccess()); }
	}
}
