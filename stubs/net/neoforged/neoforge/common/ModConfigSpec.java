// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

public class ModConfigSpec {
	private List<ConfigValue<?>> values;
	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public List<ConfigValue<?>> getValues() { return values; }
	public void load(Path file) {
		values.forEach(value -> value.reset());
		if (!Files.exists(file)) return;
		try {
			for (String line : Files.readAllLines(file)) {
				String[] entry = line.split("=", 2);
				if (entry.length < 2 || line.trim().startsWith("#")) continue;
				values.stream().filter(value -> value.getPath().equals(entry[0].trim())).forEach(value -> value.load(entry[1].trim()));
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public static class Builder {
		private List<ConfigValue<?>> values = new ArrayList<>();
		public Builder comment(String comment) { return this; }
		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, min, max)); }
		public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
		private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
	}
	public abstract static class ConfigValue<T> implements Supplier<T> {
		private String path;
		private T defaultValue;
		private T value;
		ConfigValue(String path, T defaultValue) { this.path = path; this.defaultValue = defaultValue; this.value = defaultValue; }
		public String getPath() { return path; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
		void reset() { value = defaultValue; }
		abstract void load(String text);
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue) { super(path, defaultValue); }
		void load(String text) { set(Boolean.parseBoolean(text)); }
	}
	public static class IntValue extends ConfigValue<Integer> {
		private int min;
		private int max;
		IntValue(String path, int defaultValue, int min, int max) { super(path, defaultValue); this.min = min; this.max = max; }
		void load(String text) { set(Math.max(min, Math.min(max, Integer.parseInt(text)))); }
	}
}
