// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import standin.*;

public class MinecraftServer {
	private RecipeManager recipeManager = new RecipeManager();
	private Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private List<ServerPlayer> players = new ArrayList<>();
	public MinecraftServer(Map<String, Object> store) {
		Host.load();
		boolean newWorld = store.putIfAbsent("level", true) == null;
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		Host.resources("recipe").forEach((id, json) -> recipes.add(new RecipeHolder<>(id, serializer(json.get("type").getAsString()).codec().decode(json))));
		recipeManager.replaceRecipes(recipes);
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, List.of(), store));
		Host.resources("dimension").forEach((id, json) -> {
			if (!json.get("type").getAsString().equals("minecraft:overworld") || !json.getAsJsonObject("generator").get("type").getAsString().equals("minecraft:flat")) throw new IllegalArgumentException(json.toString());
			List<BlockState> layers = new ArrayList<>();
			for (JsonElement layer : json.getAsJsonObject("generator").getAsJsonObject("settings").getAsJsonArray("layers")) {
				layers.addAll(Collections.nCopies(layer.getAsJsonObject().get("height").getAsInt(), BuiltInRegistries.BLOCK.getOptional(ResourceLocation.parse(layer.getAsJsonObject().get("block").getAsString())).orElseThrow().defaultBlockState()));
			}
			ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
			levels.put(key, new ServerLevel(this, key, layers, store));
		});
		for (ServerLevel level : levels.values()) {
			NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
			if (newWorld && !NeoForge.EVENT_BUS.post(new LevelEvent.CreateSpawnPosition(level, level.getLevelData())).isCanceled()) level.getLevelData().setSpawn(new BlockPos(0, Level.MIN_Y + level.layers.size(), 0), 0);
		}
	}
	private static RecipeSerializer<?> serializer(String id) { return BuiltInRegistries.RECIPE_SERIALIZER.getOptional(ResourceLocation.parse(id)).orElseThrow(); }
	public RecipeManager getRecipeManager() { return recipeManager; }
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public void saveAll() { levels.values().forEach(level -> level.getDataStorage().save()); }
	public void tick() {
		levels.values().forEach(ServerLevel::tick);
		players.stream().filter(player -> player.isLocal() && player.containerMenu != null).forEach(player -> Minecraft.getInstance().syncMenu(player.containerMenu));
	}
	public ServerPlayer login(String name) {
		ServerPlayer before = players.stream().filter(player -> player.getScoreboardName().equals(name)).findFirst().orElse(null);
		players.remove(before);
		ServerPlayer player = new ServerPlayer(this, before == null ? overworld() : (ServerLevel) before.level(), name);
		BlockPos spawn = overworld().getSharedSpawnPos();
		if (before == null) player.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
		else player.setPos(before.getX(), before.getY(), before.getZ());
		players.add(player);
		if (player.isLocal()) Minecraft.getInstance().join((ServerLevel) player.level(), sendRecipes());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	private RecipeManager sendRecipes() {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		recipeManager.getRecipes().forEach(holder -> write(buffer, holder));
		List<RecipeHolder<?>> received = new ArrayList<>();
		for (var holder : recipeManager.getRecipes()) received.add(new RecipeHolder<>(ResourceLocation.parse(buffer.readUtf()), serializer(buffer.readUtf()).streamCodec().decode(buffer)));
		RecipeManager client = new RecipeManager();
		client.replaceRecipes(received);
		return client;
	}
	private static <T extends Recipe<?>> void write(RegistryFriendlyByteBuf buffer, RecipeHolder<?> holder) {
		RecipeSerializer<T> serializer = (RecipeSerializer<T>) holder.value().getSerializer();
		buffer.writeUtf(holder.id().toString()).writeUtf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer).toString());
		serializer.streamCodec().encode(buffer, (T) holder.value());
	}
}
