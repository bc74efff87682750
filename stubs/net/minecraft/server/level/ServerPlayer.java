// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	public MinecraftServer server;
	String name;
	int containerCounter;
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level); this.server = server; this.name = name; }
	public String getScoreboardName() { return name; }
	public boolean isLocal() { return name.equals(Minecraft.getInstance().getUser().getName()); }
	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		setLevel(level);
		setPos(x, y, z);
		if (isLocal()) Minecraft.getInstance().join(level, Minecraft.getInstance().level.getRecipeManager());
	}
	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		// Ids grow without wrapping and the old menu stays open; Minecraft cycles 1 to 100 and
		// closes it.
		containerMenu = menuProvider.createMenu(++containerCounter, getInventory(), this);
		if (isLocal()) Minecraft.getInstance().openMenu(containerMenu.getType(), containerCounter, pos, menuProvider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
}
