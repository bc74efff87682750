// Minecraft stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.crafting.*;
public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	User user = new User(System.getProperty("minecraft.user", System.getProperty("user.name")));
	public ClientLevel level;
	public Player player;
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	public User getUser() { return user; }
	/**
	 * Always sized 320x240 and throws on null, whereas Minecraft sizes screens to the window and
	 * takes null to close one.
	 */
	public void setScreen(Screen screen) { this.screen = screen; screen.init(this, 320, 240); }
	public void join(ServerLevel server, RecipeManager recipes) {
		level = new ClientLevel(server.dimension(), recipes);
		server.blocks.keySet().forEach(pos -> level.receive(server, pos));
		if (player == null) player = new Player(level);
		player.setLevel(level);
	}
	public void openMenu(MenuType<?> type, int containerId, BlockPos pos, Component title) {
		player.containerMenu = type.create(containerId, player.getInventory(), (RegistryFriendlyByteBuf) new RegistryFriendlyByteBuf().writeBlockPos(pos));
		setScreen(MenuScreens.create(player.containerMenu, player.getInventory(), title));
	}
	public void syncMenu(AbstractContainerMenu serverMenu) {
		for (int index = 0; index < serverMenu.data.getCount(); index++) player.containerMenu.data.set(index, serverMenu.data.get(index));
	}
}
