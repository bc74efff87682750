// The example: plays the host's part to start the mod and feed a hyper compressor. Args: an item id and a count.
package standin;

import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public final class Example {
	public static void main(String[] args) {
		Host.load();
		MinecraftServer server = new MinecraftServer(new HashMap<>());
		ServerPlayer player = server.login(Minecraft.getInstance().getUser().getName());
		Level level = player.level();
		System.out.printf("%s logged in and is in %s at %.1f %.1f %.1f%n", player.getScoreboardName(), level.dimension().location(), player.getX(), player.getY(), player.getZ());
		BlockPos pos = new BlockPos(1, (int) player.getY() - 1, 0);
		level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("justonemotor", "hyper_compressor")).defaultBlockState(), 3);
		IItemHandler automation = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		ItemStack stack = new ItemStack(ItemStack.item(args[0]), Integer.parseInt(args[1]));
		ItemStack refused = automation.insertItem(0, stack.copy(), false);
		System.out.println("Fed " + stack.getCount() + " " + args[0] + " to the hyper compressor at " + pos + (refused.isEmpty() ? "" : ": refused " + refused.getCount()));
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
		System.out.println("Opened " + Minecraft.getInstance().screen.getClass().getSimpleName() + ": " + Minecraft.getInstance().screen.getTitle().getString());
		for (int tick = 100; tick <= Math.max(100, stack.getCount() * 100); tick += 100) {
			for (int i = 0; i < 100; i++) server.tick();
			CompoundTag state = level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess());
			GuiGraphics graphics = new GuiGraphics();
			Minecraft.getInstance().screen.render(graphics, 152, 77, 0);
			System.out.printf("tick %d: lock %s, progress %d, output %s; tooltip over the arrow: %s%n", tick,
					state.contains("hyper_compressor.locked_input") ? state.getString("hyper_compressor.locked_input") : "none", state.getInt("hyper_compressor.progress"),
					automation.getStackInSlot(1).isEmpty() ? "empty" : automation.getStackInSlot(1).getCount() + " " + automation.getStackInSlot(1).getHoverName().getString(),
					graphics.drawn.stream().filter(line -> line.startsWith("tooltip ")).map(line -> line.substring(8)).toList());
		}
		System.out.println("JEI lists " + JeiRuntime.start().recipes.values().stream().mapToInt(list -> list.size()).sum() + " recipes");
		Host.mod("justonemotor").getConfigs().forEach((type, spec) -> spec.getValues().forEach(value -> System.out.println("Config " + type + " " + value.getPath() + " = " + value.get())));
	}
}
