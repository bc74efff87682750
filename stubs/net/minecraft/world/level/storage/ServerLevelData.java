// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;

public class ServerLevelData {
	private BlockPos spawnPos = new BlockPos(0, 0, 0);
	public void setSpawn(BlockPos spawnPos, float spawnAngle) { this.spawnPos = spawnPos; }
	public BlockPos getSpawnPos() { return spawnPos; }
}
