// The example: plays the host's part to start the mod and feed a hyper compressor. Args: an item id and a count.
package standin;

import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;

public final class Example {
	public static void main(String[] args) {
		Host.load();
		MinecraftServer server = new MinecraftServer(new HashMap<>());
		var player = server.login(Minecraft.getInstance().getUser().getName());
		var level = player.level();
		System.out.println(player.getScoreboardName() + " logged in, in " + level.dimension().location() + " at " + player.getX() + " " + player.getY() + " " + player.getZ());
		BlockPos pos = new BlockPos(1, (int) player.getY() - 1, 0);
		level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("justonemotor:hyper_compressor")).defaultBlockState(), 3);
		var automation = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		ItemStack stack = new ItemStack(ItemStack.item(args[0]), Integer.parseInt(args[1]));
		ItemStack refused = automation.insertItem(0, stack.copy(), false);
		System.out.println("Fed " + stack.getCount() + " " + args[0] + " to the hyper compressor at " + pos + (refused.isEmpty() ? "" : ": refused " + refused.getCount()));
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
		for (int tick = 100; tick <= stack.getCount() * 100; tick += 100) {
			for (int i = 0; i < 100; i++) server.tick();
			var state = level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess());
			GuiGraphics graphics = new GuiGraphics();
			Minecraft.getInstance().screen.render(graphics, 152, 77, 0);
			ItemStack output = automation.getStackInSlot(1);
			System.out.println("tick " + tick + ": lock " + state.getString("hyper_compressor.locked_input") + ", progress " + state.getInt("hyper_compressor.progress")
					+ ", output " + (output.isEmpty() ? "empty" : output.getCount() + " " + output.getHoverName().getString()) + "; tooltip over the arrow " + graphics.drawn.stream().filter(line -> line.startsWith("tooltip")).toList());
		}
		System.out.println("JEI lists " + JeiRuntime.start().recipes.values().stream().mapToInt(recipes -> recipes.size()).sum() + " recipes");
		Host.mod("justonemotor").getConfigs().forEach((type, spec) -> spec.getValues().forEach(value -> System.out.println("Config " + value.getPath() + " = " + value.get())));
	}
}
