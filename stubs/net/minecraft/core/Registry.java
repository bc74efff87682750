// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> implements Iterable<T> {
	ResourceKey<? extends Registry<T>> key;
	Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	/**
	 * Duplicates overwrite; Minecraft throws.
	 */
	public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) { registry.byId.put(id, value); return value; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	/**
	 * Unknown ids give null; Minecraft's block registry gives air.
	 */
	public T get(ResourceLocation id) { return byId.get(id); }
	public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public ResourceLocation getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
	public Iterator<T> iterator() { return byId.values().iterator(); }
}
