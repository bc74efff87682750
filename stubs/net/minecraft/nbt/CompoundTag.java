// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> implements Tag {
	public void put(String key, Tag value) { super.put(key, value); }
	public void putInt(String key, int value) { put(key, value); }
	public void putString(String key, String value) { put(key, value); }
	public void putBoolean(String key, boolean value) { put(key, value); }
	/**
	 * Only Integer values read back; Minecraft's getInt also converts other numeric tags.
	 */
	public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
	public String getString(String key) { return get(key) instanceof String value ? value : ""; }
	public boolean getBoolean(String key) { return get(key) instanceof Boolean value && value; }
	public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
	public boolean contains(String key) { return containsKey(key); }
}
