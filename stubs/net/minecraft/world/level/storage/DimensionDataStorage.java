// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private Map<String, SavedData> cache = new HashMap<>();
	private Map<String, Object> store;
	private String prefix;
	private HolderLookup.Provider registries;
	public DimensionDataStorage(Map<String, Object> store, String prefix, HolderLookup.Provider registries) {
		this.store = store;
		this.prefix = prefix;
		this.registries = registries;
	}
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> store.get(prefix + key) instanceof CompoundTag tag ? factory.deserializer().apply(tag, registries) : factory.constructor().get());
	}
	public void save() {
		cache.forEach((name, data) -> { if (data.isDirty()) store.put(prefix + name, data.save(new CompoundTag(), registries)); data.setDirty(false); });
	}
}
