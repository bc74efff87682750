// Minecraft stand-in.
package net.minecraft.world.level.storage;
import net.minecraft.core.*;
public class ServerLevelData {
	BlockPos spawnPos = new BlockPos(0, 0, 0);
	/**
	 * The spawn angle is ignored.
	 */
	public void setSpawn(BlockPos spawnPos, float spawnAngle) { this.spawnPos = spawnPos; }
	public BlockPos getSpawnPos() { return spawnPos; }
}
