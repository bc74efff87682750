// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
public class ServerLevel extends Level {
	MinecraftServer server;
	ServerLevelData levelData;
	DimensionDataStorage dataStorage;
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, List<BlockState> layers, Map<String, Object> store) {
		super(dimension);
		this.server = server;
		this.layers = layers;
		blocks = (Map<BlockPos, BlockState>) store.computeIfAbsent(dimension.location() + "/blocks", key -> blocks);
		blockEntities = (Map<BlockPos, BlockEntity>) store.computeIfAbsent(dimension.location() + "/block_entities", key -> blockEntities);
		blockEntities.values().forEach(blockEntity -> blockEntity.setLevel(this));
		levelData = (ServerLevelData) store.computeIfAbsent(dimension.location() + "/level", key -> new ServerLevelData());
		dataStorage = new DimensionDataStorage(store, dimension.location() + "/data/");
	}
	public boolean isClientSide() { return false; }
	public RecipeManager getRecipeManager() { return server.getRecipeManager(); }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public ServerLevelData getLevelData() { return levelData; }
	/**
	 * Sends nothing; Minecraft returns how many players received the particles.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return count; }
	/**
	 * Copies the block straight into the client level, in place of Minecraft's update packets.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { if (Minecraft.getInstance().level != null && Minecraft.getInstance().level.dimension().equals(dimension())) Minecraft.getInstance().level.receive(this, pos); }
	/**
	 * Ticks only block entities, unlike Minecraft's full level tick.
	 */
	public void tick() {
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockEntityTicker ticker = ((EntityBlock) blockEntity.getBlockState().getBlock()).getTicker(this, blockEntity.getBlockState(), blockEntity.getType());
			if (ticker != null && getBlockEntity(blockEntity.getBlockPos()) == blockEntity) ticker.tick(this, blockEntity.getBlockPos(), blockEntity.getBlockState(), blockEntity);
		}
	}
}
