// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
	private MinecraftServer server;
	private ServerLevelData levelData;
	private DimensionDataStorage dataStorage;
	@SuppressWarnings("unchecked")
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, List<BlockState> layers, Map<String, Object> store) {
		super(dimension, layers, (Map<BlockPos, BlockState>) store.computeIfAbsent(dimension.location() + "/blocks", key -> new HashMap<>()),
				(Map<BlockPos, BlockEntity>) store.computeIfAbsent(dimension.location() + "/block_entities", key -> new LinkedHashMap<>()));
		this.server = server;
		this.levelData = (ServerLevelData) store.computeIfAbsent(dimension.location() + "/level", key -> new ServerLevelData());
		this.dataStorage = new DimensionDataStorage(store, dimension.location() + "/data/", REGISTRIES);
		blockEntities.values().forEach(blockEntity -> blockEntity.setLevel(this));
	}
	public boolean isClientSide() { return false; }
	public RecipeManager getRecipeManager() { return server.getRecipeManager(); }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public ServerLevelData getLevelData() { return levelData; }
	public BlockPos getSharedSpawnPos() { return levelData.getSpawnPos(); }
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return count; }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		ClientLevel client = Minecraft.getInstance().level;
		if (client != null && client.dimension().equals(dimension())) client.receive(this, pos);
	}
	public void tick() {
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			if (getBlockEntity(blockEntity.getBlockPos()) == blockEntity) tick((EntityBlock) state.getBlock(), state, blockEntity);
		}
	}
	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tick(EntityBlock block, BlockState state, T blockEntity) {
		BlockEntityTicker<T> ticker = block.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
		if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
	}
}
