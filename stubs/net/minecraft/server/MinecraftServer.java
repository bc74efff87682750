// Minecraft stand-in.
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
	RecipeManager recipeManager = new RecipeManager();
	Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	List<ServerPlayer> players = new ArrayList<>();
	public MinecraftServer(Map<String, Object> store) {
		Host.load();
		boolean newWorld = store.putIfAbsent("level", true) == null;
		recipeManager.replaceRecipes(Host.resources("recipe").entrySet().stream().<RecipeHolder<?>>map(entry -> new RecipeHolder<>(entry.getKey(), serializer(entry.getValue().get("type").getAsString()).codec().decode(entry.getValue()))).toList());
		// The overworld gets no blocks at all, unlike Minecraft's generated terrain.
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, List.of(), store));
		Host.resources("dimension").forEach((id, json) -> {
			List<BlockState> layers = new ArrayList<>();
			for (JsonElement layer : json.getAsJsonObject("generator").getAsJsonObject("settings").getAsJsonArray("layers")) {
				layers.addAll(Collections.nCopies(layer.getAsJsonObject().get("height").getAsInt(), BuiltInRegistries.BLOCK.get(ResourceLocation.parse(layer.getAsJsonObject().get("block").getAsString())).defaultBlockState()));
			}
			ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
			levels.put(key, new ServerLevel(this, key, layers, store));
		});
		for (ServerLevel level : levels.values()) {
			NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
			// Spawn sits at x 0, z 0 on top of the flat layers; Minecraft searches the terrain for
			// one.
			if (newWorld && !NeoForge.EVENT_BUS.post(new LevelEvent.CreateSpawnPosition(level, level.getLevelData())).isCanceled()) level.getLevelData().setSpawn(new BlockPos(0, Level.MIN_Y + level.layers.size(), 0), 0);
		}
	}
	private static RecipeSerializer<?> serializer(String id) { return BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(id)); }
	public RecipeManager getRecipeManager() { return recipeManager; }
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public void saveAll() { levels.values().forEach(level -> level.getDataStorage().save()); }
	/**
	 * Runs only when called; Minecraft's server thread ticks itself and syncs menus by packets.
	 */
	public void tick() {
		levels.values().forEach(ServerLevel::tick);
		players.stream().filter(player -> player.isLocal() && player.containerMenu != null).forEach(player -> Minecraft.getInstance().syncMenu(player.containerMenu));
	}
	public ServerPlayer login(String name) {
		ServerPlayer player = players.stream().filter(known -> known.getScoreboardName().equals(name)).findFirst().orElseGet(() -> {
			ServerPlayer joined = new ServerPlayer(this, overworld(), name);
			BlockPos spawn = overworld().getLevelData().getSpawnPos();
			joined.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
			players.add(joined);
			return joined;
		});
		if (player.isLocal()) Minecraft.getInstance().join((ServerLevel) player.level(), sendRecipes());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	private RecipeManager sendRecipes() {
		// Recipes round-trip through their stream codecs into a new manager, in place of
		// Minecraft's sync packets.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		for (RecipeHolder<?> holder : recipeManager.getRecipes()) {
			buffer.writeUtf(holder.id().toString()).writeUtf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(holder.value().getSerializer()).toString());
			((RecipeSerializer) holder.value().getSerializer()).streamCodec().encode(buffer, holder.value());
		}
		RecipeManager client = new RecipeManager();
		client.replaceRecipes(recipeManager.getRecipes().stream().<RecipeHolder<?>>map(holder -> new RecipeHolder<>(ResourceLocation.parse(buffer.readUtf()), serializer(buffer.readUtf()).streamCodec().decode(buffer))).toList());
		return client;
	}
}
