// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
public class Inventory extends SimpleContainer {
	public Player player;
	/**
	 * Only 36 slots; Minecraft adds armor and offhand.
	 */
	public Inventory(Player player) { super(36); this.player = player; }
}
