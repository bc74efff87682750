// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.crafting.RecipeManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private User user = new User(System.getProperty("minecraft.user", System.getProperty("user.name")));
	@Nullable public ClientLevel level;
	@Nullable public Player player;
	@Nullable public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	public User getUser() { return user; }
	public void setScreen(@Nullable Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 320, 240); }
	public void join(ServerLevel server, RecipeManager recipes) {
		level = new ClientLevel(server.dimension(), recipes);
		server.blocks.keySet().forEach(pos -> level.receive(server, pos));
		if (player == null) player = new Player(level);
		player.setLevel(level);
	}
	public void join(ServerLevel server) { join(server, level.getRecipeManager()); }
	public void openMenu(MenuType<?> type, int containerId, BlockPos pos, Component title) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		buffer.writeBlockPos(pos);
		player.containerMenu = type.create(containerId, player.getInventory(), buffer);
		setScreen(MenuScreens.create(player.containerMenu, player.getInventory(), title));
	}
	public void syncMenu(AbstractContainerMenu serverMenu) {
		int id = 0;
		for (var data : serverMenu.data) { for (int index = 0; index < data.getCount(); index++) player.containerMenu.setData(id++, data.get(index)); }
	}
}
