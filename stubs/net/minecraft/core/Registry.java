// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	private ResourceKey<? extends Registry<T>> key;
	private Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private Map<T, ResourceLocation> ids = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
		if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
		registry.ids.put(value, id);
		return value;
	}
	public ResourceKey<? extends Registry<T>> key() { return key; }
	@Nullable public T get(@Nullable ResourceLocation id) { return byId.get(id); }
	public Optional<T> getOptional(@Nullable ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	@Nullable public ResourceLocation getKey(T value) { return ids.get(value); }
	public Iterator<T> iterator() { return byId.values().iterator(); }
}
