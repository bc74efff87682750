// NeoForge stand-in.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.bus.api.*;
public abstract class LevelEvent extends Event {
	Level level;
	protected LevelEvent(Level level) { this.level = level; }
	/**
	 * Returns Level, where NeoForge's getLevel returns the wider LevelAccessor.
	 */
	public Level getLevel() { return level; }
	public static class Load extends LevelEvent {
		public Load(Level level) { super(level); }
	}
	public static class CreateSpawnPosition extends LevelEvent implements ICancellableEvent {
		ServerLevelData settings;
		public CreateSpawnPosition(Level level, ServerLevelData settings) { super(level); this.settings = settings; }
		public ServerLevelData getSettings() { return settings; }
	}
}
