/*
 * JUnit tests that drive the mod through a test host. Each test starts a MinecraftServer over a
 * store map, places a Hyper Compressor at POS in the justonemotor:stone_world level, and reaches
 * it through its block entity and its null-side item-handler capability. Time moves only by
 * explicit server.tick calls. The client is read through the Minecraft singleton, its screen, and
 * GuiGraphics calls recorded as strings.
 */
package com.zenrirex.justonemotor;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.zenrirex.justonemotor.block.ModBlocks;
import com.zenrirex.justonemotor.block.entity.*;
import com.zenrirex.justonemotor.compat.HyperCompressorRecipeCategory;
import com.zenrirex.justonemotor.recipe.*;
import com.zenrirex.justonemotor.screen.ModMenuTypes;
import com.zenrirex.justonemotor.screen.custom.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.items.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import standin.*;

/** The mod's jobs in the stand-in host. */
class JobsTest {
	static final BlockPos POS = new BlockPos(1, 79, 0);
	/**
	 * Singularity names without the _singularity suffix, in creative-tab order; the datagen test
	 * also builds item model paths from them.
	 */
	static final String SINGULARITIES = "white gray light_gray black brown red orange yellow lime green cyan light_blue blue purple magenta pink colorful bread slime"
			+ " honeycomb iron oxidized_copper zinc electron_tube precision_mechanism infinity";
	final Minecraft minecraft = Minecraft.getInstance();
	/**
	 * A fresh map per test instance; start() hands it to each new server, so a second start() in
	 * one test sees what the first server kept there.
	 */
	final Map<String, Object> store = new HashMap<>();
	MinecraftServer server;
	ServerLevel level;
	HyperCompressorBlockEntity machine;
	IItemHandler automation;

	/**
	 * Path only: the namespace is dropped, so minecraft:white_dye and
	 * justonemotor:white_singularity compare as white_dye and white_singularity.
	 */
	static String id(ItemStack stack) {
		return BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
	}

	static ItemStack stack(String id, int count) {
		return new ItemStack(ItemStack.item(id), count);
	}

	@BeforeEach
	void start() {
		Config.STONE_WORLD_ENABLED.set(true);
		// Two items per singularity keep cycles short; tests that need another count set it before
		// inserting.
		Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(2);
		server = new MinecraftServer(store);
		level = server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("justonemotor:stone_world")));
		level.setBlock(POS, ModBlocks.HYPER_COMPRESSOR.get().defaultBlockState(), Block.UPDATE_ALL);
		machine = (HyperCompressorBlockEntity) level.getBlockEntity(POS);
		automation = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tick();
	}

	String blocks(int... coordinates) {
		String blocks = "";
		// Reads coordinates in triples and joins block paths with spaces: blocks(0,79,0, 0,32,0)
		// gives two names, such as torch stone.
		for (int i = 0; i < coordinates.length; i += 3) blocks += " " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(new BlockPos(coordinates[i], coordinates[i + 1], coordinates[i + 2])).getBlock()).getPath();
		return blocks.trim();
	}

	List<String> render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, mouseX, mouseY, 0);
		return graphics.drawn;
	}

	@Test
	void loadingRegistersEverythingAndTheTabListsIt() {
		for (var holder : List.of(ModBlocks.HYPER_COMPRESSOR, ModBlocks.HYPER_COMPRESSOR_ITEM, ModBlockEntities.HYPER_COMPRESSOR_BE, ModMenuTypes.HYPER_COMPRESSOR_MENU, ModRecipes.HYPER_COMPRESSOR_TYPE, ModRecipes.HYPER_COMPRESSOR_SERIALIZER)) assertNotNull(holder.get());
		assertSame(Config.SPEC, Host.mod("justonemotor").getConfigs().values().iterator().next());
		var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("justonemotor:bismuth_items_tab"));
		assertEquals("Just One Motor black_singularity", tab.getDisplayName().getString() + " " + id(tab.getIconItem()));
		// The suffix is stripped, so the tab must list the singularities in SINGULARITIES order,
		// followed by the machine's block item.
		assertEquals(SINGULARITIES + " hyper_compressor", String.join(" ", tab.getDisplayItems().stream().map(item -> id(item).replace("_singularity", "")).toList()));
	}

	@Test
	void theMachineOpensCompressesTheLockedItemHoldsWhenFullAndDropsItsSlots() {
		var player = server.login("Alex");
		level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
		assertInstanceOf(HyperCompressorMenu.class, player.containerMenu);
		// Automation refuses stone in the input and anything in the output, returning all 4 of
		// each.
		assertEquals(List.of(4, 4), List.of(automation.insertItem(0, stack("stone", 4), false).getCount(), automation.insertItem(1, stack("white_dye", 4), false).getCount()));
		automation.insertItem(0, stack("white_dye", 3), false);
		// Automation cannot pull from the input (0 extracted), and red dye is refused while white
		// dye sits there (2 returned).
		assertEquals(List.of(0, 2), List.of(automation.extractItem(0, 3, false).getCount(), automation.insertItem(0, stack("red_dye", 2), false).getCount()));
		tick(200);
		// With 2 required, two of the three dyes became one singularity; progress resets to 0, but
		// the lock on white_dye stays.
		assertEquals("0 white_singularity white_dye", machine.getProgress() + " " + id(automation.getStackInSlot(1)) + " " + id(machine.getLockedInput()));
		machine.itemHandler.setStackInSlot(1, stack("justonemotor:white_singularity", 64));
		tick(300);
		// With a full 64 output nothing is consumed: the last dye stays, progress stays 0, and 2
		// can still be taken out.
		assertEquals(List.of(0, 1, 2), List.of(machine.getProgress(), automation.getStackInSlot(0).getCount(), automation.extractItem(1, 2, false).getCount()));
		level.removeBlock(POS, false);
		assertFalse(player.containerMenu.stillValid(player));
		// Removing the block invalidates the open menu and spills both slots: 1 dye and 64 - 2 =
		// 62 singularities.
		assertEquals("[1 white_dye, 62 white_singularity]", level.entities.stream().map(entity -> entity.getItem().getCount() + " " + id(entity.getItem())).toList().toString());
	}

	@Test
	void progressDecaysAfterTheGraceThenTheLockClears() {
		Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(5);
		automation.insertItem(0, stack("bread", 3), false);
		// With 5 required, three bread leave progress at 3; after 419 ticks it still reads 3, and
		// the 420th tick drops it to 2.
		tick(300 + 119);
		assertEquals(3, machine.getProgress());
		tick(1);
		assertEquals(2, machine.getProgress());
		tick(40);
		assertEquals(List.of(0, false), List.of(machine.getProgress(), machine.hasLockedInput()));
		automation.insertItem(0, stack("bread", 1), false);
		machine.itemHandler.extractItem(0, 1, false);
		// Bread inserted and taken back out before a tick sets no new lock.
		tick(1);
		assertFalse(machine.hasLockedInput());
	}

	@Test
	void savesAndLoadsWithClampingAndTheLock() {
		automation.insertItem(0, stack("slime_ball", 5), false);
		tick(150);
		var tag = machine.saveWithoutMetadata(level.registryAccess());
		var copy = new HyperCompressorBlockEntity(POS, machine.getBlockState());
		copy.loadWithComponents(tag, level.registryAccess());
		// After 150 ticks, one slime ball is counted, 4 remain and 50 process ticks have passed;
		// the copy restores all of it.
		assertEquals(List.of(1, 50, 4, "slime_ball"), List.of(copy.getProgress(), copy.getProcessTicks(), copy.itemHandler.getStackInSlot(0).getCount(), id(copy.getLockedInput())));
		tag.putInt("hyper_compressor.progress", 9);
		tag.putInt("hyper_compressor.process_ticks", 500);
		tag.putInt("hyper_compressor.empty_ticks", -3);
		tag.putString("hyper_compressor.locked_input", "minecraft:no_such_item");
		copy.loadWithComponents(tag, level.registryAccess());
		// Out-of-range saved values are clamped on load: progress 9 to the required 2, process
		// ticks 500 to 100, empty ticks -3 to 0. An unknown item id leaves no lock.
		assertEquals(List.of(2, 100, 0, false), List.of(copy.getProgress(), copy.getProcessTicks(), copy.getEmptyTicks(), copy.hasLockedInput()));
	}

	@Test
	void theClientMenuAndScreenFollowTheServer() {
		Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.set(4);
		var player = server.login(minecraft.getUser().getName());
		level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
		assertInstanceOf(HyperCompressorScreen.class, minecraft.screen);
		var menu = (HyperCompressorMenu) minecraft.player.containerMenu;
		assertEquals(List.of(54, 34, 104, 34), List.of(menu.slots.get(36).x, menu.slots.get(36).y, menu.slots.get(37).x, menu.slots.get(37).y));
		player.getInventory().setItem(0, stack("lime_dye", 3));
		// Menu slot 27 is the first hotbar slot, inventory index 0, so a shift-click sends all
		// three lime dyes to the input.
		player.containerMenu.quickMoveStack(player, 27);
		assertEquals(3, menu.blockEntity.itemHandler.getStackInSlot(0).getCount());
		tick(250);
		// The client screen draws from synced data: here a 12-pixel-wide arrow, half of its 24.
		assertTrue(render(0, 0).contains("blit justonemotor:textures/gui/arrow_progress.png at 145,72 size 12x16"));
		tick(105);
		List<String> drawn = render(150, 75);
		assertTrue(drawn.contains("fill 146,93 to 158,96 ffffffff"));
		// Hovering at 150,75 shows the target singularity, 3 of 4, and the waiting line, since the
		// input is empty with progress left.
		assertEquals(List.of("tooltip Making: Lime Singularity", "tooltip Progress: 3 / 4", "tooltip Waiting for input"), drawn.stream().filter(line -> line.startsWith("tooltip")).toList());
	}

	@Test
	void recipesDecodeRefuseAnEmptyIngredientCrossTheNetworkAndMatchOnlyOnTheServer() {
		// Gson's lenient parser accepts the unquoted keys and single quotes; an empty ingredient
		// list must throw.
		assertThrows(IllegalArgumentException.class, () -> HyperCompressorRecipe.Serializer.CODEC.decode(JsonParser.parseString("{ingredient:[],result:{id:'justonemotor:zinc_singularity'}}").getAsJsonObject()));
		var recipe = (HyperCompressorRecipe) server.getRecipeManager().getRecipes().iterator().next().value();
		server.login(minecraft.getUser().getName());
		var received = (HyperCompressorRecipe) minecraft.level.getRecipeManager().getRecipes().iterator().next().value();
		var input = new HyperCompressorRecipeInput(stack("black_dye", 1));
		// The recipe sent to the client keeps its ingredient and output, yet matches() is false on
		// the client level, which getCurrentSingularity works around.
		assertEquals(List.of(true, true, "black_singularity", false), List.of(recipe.matches(input, level), received.inputItem().test(input.getItem(0)), id(received.output()), received.matches(input, minecraft.level)));
	}

	@Test
	void jeiShowsTheReceivedRecipesInTheCategory() {
		server.login(minecraft.getUser().getName());
		JeiRuntime jei = JeiRuntime.start();
		var type = HyperCompressorRecipeCategory.HYPER_COMPRESSOR_RECIPE_RECIPE_TYPE;
		var category = jei.categories.get(type);
		assertEquals(List.of("Hyper Compressor", 176, 85, "hyper_compressor"), List.of(category.getTitle().getString(), category.getWidth(), category.getHeight(), id(jei.catalysts.get(type).get(0))));
		assertEquals(server.getRecipeManager().getRecipes().stream().map(holder -> id(((HyperCompressorRecipe) holder.value()).output())).toList(), jei.recipes.get(type).stream().map(recipe -> id(((HyperCompressorRecipe) recipe).output())).toList());
		assertEquals(List.of("blit justonemotor:textures/gui/hyper_compressor/jei_hyper_compressor.png at 0,0 size 176x85"), jei.show(category, jei.recipes.get(type).get(0)).drawn);
		assertEquals(List.of("INPUT 54,34 1 minecraft:black_dye", "OUTPUT 104,34 1 justonemotor:black_singularity"), jei.slots);
	}

	@Test
	void configIsReadFromTheRunFolderWithItsDefaultsAndMinimumAndShownOnItsScreen(@TempDir Path run) throws Exception {
		var mod = Host.mod("justonemotor");
		mod.loadConfigs(run);
		assertEquals(List.of(true, 64), List.of(Config.STONE_WORLD_ENABLED.get(), Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get()));
		Files.createDirectories(run.resolve("config"));
		Files.writeString(run.resolve("config/justonemotor-common.toml"), "stoneWorldEnabled = false\nhyperCompressorRequiredItems = 0\n");
		mod.loadConfigs(run);
		// false is read as written, while 0 is raised to the minimum of 1.
		assertEquals(List.of(false, 1), List.of(Config.STONE_WORLD_ENABLED.get(), Config.HYPER_COMPRESSOR_REQUIRED_ITEMS.get()));
		minecraft.setScreen(mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null));
		assertEquals(List.of("text stoneWorldEnabled = false", "text hyperCompressorRequiredItems = 1"), render(0, 0));
	}

	@Test
	void theStartingRoomIsCarvedOncePlayersAreSentIntoItAndALoginThereClearsTheLowerRoom() {
		// Before any login the room already exists: torch at 0,79,0, air at 2,84,-3 and stone at
		// the other three points.
		assertEquals("torch air stone stone stone", blocks(0, 79, 0, 2, 84, -3, 4, 80, 0, 0, 85, 0, 0, 32, 0));
		assertEquals(new BlockPos(0, 80, 0), level.getLevelData().getSpawnPos());
		var player = server.login("Alex");
		// A first login lands in the stone level at the block centre above spawn.
		assertEquals(List.of(level, 0.5, 80.0, 0.5), List.of(player.level(), player.getX(), player.getY(), player.getZ()));
		level.setBlock(new BlockPos(1, 80, 1), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		server.saveAll();
		// start() builds a new server over the same store and places the compressor again, so
		// later logins see the saved world.
		start();
		server.login("Alex");
		Config.STONE_WORLD_ENABLED.set(false);
		server.login("Alex");
		// The stone placed before saving is still there, so the restart did not carve the room
		// again.
		assertEquals("stone stone", blocks(1, 80, 1, 0, 32, 0));
		assertSame(server.overworld(), server.login("Steve").level());
		Config.STONE_WORLD_ENABLED.set(true);
		server.login("Alex");
		// Logging in with the switch back on clears the lower room: corners -4,32,-4 and 4,36,4
		// become air, while 5,32,0 and 0,37,0 stay stone.
		assertEquals("air air stone stone", blocks(-4, 32, -4, 4, 36, 4, 5, 32, 0, 0, 37, 0));
		level.setBlock(new BlockPos(0, 32, 0), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		server.login("Alex");
		// The clearing happens once: stone set back inside survives a later login.
		assertEquals("stone", blocks(0, 32, 0));
	}

	@Test
	void clientSetupLogsTheUserName() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		Host.post(new FMLClientSetupEvent());
		System.setErr(err);
		assertTrue(log.toString().contains("MINECRAFT NAME >> " + System.getProperty("user.name")));
	}

	@Test
	void datagenWritesTheModelsAndTheBlockstate(@TempDir Path output) throws Exception {
		Host.runData(output);
		List<String> files = new ArrayList<>(List.of("blockstates/hyper_compressor {variants:{'':{model:'justonemotor:block/hyper_compressor'}}}",
				"models/block/hyper_compressor {parent:'minecraft:block/cube_all',textures:{all:'justonemotor:block/hyper_compressor'}}", "models/item/hyper_compressor {parent:'justonemotor:block/hyper_compressor'}"));
		// Each entry is split on spaces and element 1 is taken as the JSON, so expected JSON must
		// contain no spaces.
		for (String name : SINGULARITIES.split(" ")) files.add("models/item/" + name + "_singularity {parent:'minecraft:item/generated',textures:{layer0:'justonemotor:item/" + name + "_singularity'}}");
		for (String file : files) {
			assertEquals(JsonParser.parseString(file.split(" ")[1]), JsonParser.parseString(Files.readString(output.resolve("assets/justonemotor/" + file.split(" ")[0] + ".json"))));
		}
	}
}
