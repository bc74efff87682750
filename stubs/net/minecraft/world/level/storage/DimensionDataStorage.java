// Minecraft stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;
public class DimensionDataStorage {
	Map<String, SavedData> cache = new HashMap<>();
	Map<String, Object> store;
	String prefix;
	public DimensionDataStorage(Map<String, Object> store, String prefix) { this.store = store; this.prefix = prefix; }
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		// Reads the given map, not files, and passes null registries.
		return (T) cache.computeIfAbsent(name, key -> store.get(prefix + key) instanceof CompoundTag tag ? factory.deserializer().apply(tag, null) : factory.constructor().get());
	}
	public void save() { cache.forEach((name, data) -> { if (data.isDirty()) store.put(prefix + name, data.save(new CompoundTag(), null)); data.setDirty(false); }); }
}
