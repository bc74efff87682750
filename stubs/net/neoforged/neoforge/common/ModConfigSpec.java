// NeoForge stand-in.
package net.neoforged.neoforge.common;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
public class ModConfigSpec {
	public List<ConfigValue<?>> values = new ArrayList<>();
	public void load(Path file) {
		Properties entries = new Properties();
		// Reads Java properties text, unlike NeoForge's TOML; a missing file leaves every value at
		// its default.
		try (var reader = Files.newBufferedReader(file)) { entries.load(reader); } catch (java.io.IOException missing) {}
		values.forEach(value -> value.load(entries));
	}
	public static class Builder {
		ModConfigSpec spec = new ModConfigSpec();
		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, min, max)); }
		public ModConfigSpec build() { return spec; }
		<V extends ConfigValue<?>> V add(V value) { spec.values.add(value); return value; }
	}
	public static class ConfigValue<T> implements Supplier<T> {
		public String path;
		T defaultValue, value;
		Function<String, T> parser;
		ConfigValue(String path, T defaultValue, Function<String, T> parser) { this.path = path; this.defaultValue = value = defaultValue; this.parser = parser; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
		void load(Properties entries) { value = entries.containsKey(path) ? parser.apply(entries.getProperty(path)) : defaultValue; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, Boolean::parseBoolean); } }
	public static class IntValue extends ConfigValue<Integer> { IntValue(String path, int defaultValue, int min, int max) { super(path, defaultValue, text -> Math.max(min, Math.min(max, Integer.parseInt(text)))); } }
}
