// NeoForge stand-in.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public class ModContainer {
	String modId;
	Map<Class<?>, Object> extensionPoints = new HashMap<>();
	Map<ModConfig.Type, ModConfigSpec> configs = new LinkedHashMap<>();
	public ModContainer(String modId) { this.modId = modId; }
	public String getModId() { return modId; }
	public <T> void registerExtensionPoint(Class<T> point, T extension) { extensionPoints.put(point, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensionPoints.get(point))); }
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
	public Map<ModConfig.Type, ModConfigSpec> getConfigs() { return configs; }
	/**
	 * Loads configs only when called; NeoForge loads registered configs itself.
	 */
	public void loadConfigs(Path runFolder) { configs.forEach((type, spec) -> spec.load(runFolder.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"))); }
}
