// Stand-in for NeoForge: loads `key = value` lines.
package net.neoforged.neoforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	List<ConfigValue<?>> values;
	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public void load(Path file) {
		Map<String, String> entries = new HashMap<>();
		try {
			if (Files.exists(file)) for (String line : Files.readAllLines(file)) if (line.contains("=")) entries.put(line.split("=", 2)[0].trim(), line.split("=", 2)[1].trim());
		} catch (java.io.IOException e) { throw new IllegalStateException(e); }
		values.forEach(value -> value.load(entries));
	}
	public static class Builder {
		List<ConfigValue<?>> values = new ArrayList<>();
		public Builder comment(String comment) { return this; }
		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, min, max)); }
		public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
		private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
	}
	public static class ConfigValue<T> implements Supplier<T> {
		String path;
		T defaultValue, value;
		Function<String, T> parser;
		ConfigValue(String path, T defaultValue, Function<String, T> parser) { this.path = path; this.defaultValue = value = defaultValue; this.parser = parser; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
		void load(Map<String, String> entries) { value = entries.containsKey(path) ? parser.apply(entries.get(path)) : defaultValue; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, Boolean::parseBoolean); } }
	public static class IntValue extends ConfigValue<Integer> { IntValue(String path, int defaultValue, int min, int max) { super(path, defaultValue, text -> Math.max(min, Math.min(max, Integer.parseInt(text)))); } }
}
