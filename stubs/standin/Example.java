// The example. Args: an item id and a count to feed a hyper compressor, or datagen and a folder.
package standin;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
public class Example {
	public static void main(String[] args) throws Exception {
		if (args[0].equals("datagen")) { Host.runData(Path.of(args[1])); return; }
		MinecraftServer server = new MinecraftServer(new HashMap<>());
		var player = server.login(Minecraft.getInstance().getUser().getName());
		var level = player.level();
		BlockPos pos = new BlockPos(1, (int) player.getY() - 1, 0);
		level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("justonemotor:hyper_compressor")).defaultBlockState(), 3);
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
		var automation = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		System.out.println(player.getScoreboardName() + " fed " + args[1] + " " + args[0] + " to the hyper compressor in " + level.dimension().location() + ", refused " + automation.insertItem(0, new ItemStack(ItemStack.item(args[0]), Integer.parseInt(args[1])), false).getCount());
		for (int tick = 1; tick <= Integer.parseInt(args[1]) * 100; tick++) {
			server.tick();
			if (tick % 100 > 0) continue;
			var state = level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess());
			GuiGraphics graphics = new GuiGraphics();
			Minecraft.getInstance().screen.render(graphics, 152, 77, 0);
			System.out.println("tick " + tick + ": lock " + state.getString("hyper_compressor.locked_input") + ", progress " + state.getInt("hyper_compressor.progress") + ", output "
					+ automation.getStackInSlot(1).getCount() + ", tooltip " + graphics.drawn.stream().filter(line -> line.startsWith("tooltip")).toList());
		}
		System.out.println("JEI lists " + JeiRuntime.start().recipes.values().stream().mapToInt(List::size).sum() + " recipes");
		Host.mod("justonemotor").getConfigs().values().forEach(spec -> spec.values.forEach(value -> System.out.println("Config " + value.path + " = " + value.get())));
	}
}
