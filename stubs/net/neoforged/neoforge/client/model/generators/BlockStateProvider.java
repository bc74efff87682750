// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import java.nio.file.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;
public abstract class BlockStateProvider implements DataProvider {
	Path assets;
	ExistingFileHelper existingFileHelper;
	public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { assets = output.getOutputFolder().resolve("assets/" + modid); this.existingFileHelper = existingFileHelper; }
	protected abstract void registerStatesAndModels();
	/**
	 * Runs synchronously with no CachedOutput, unlike Minecraft's DataProvider.run, which returns
	 * a CompletableFuture.
	 */
	public void run() { registerStatesAndModels(); }
	public ModelFile cubeAll(Block block) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block), model = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
		existingFileHelper.checkTexture(model);
		DataProvider.saveStable("{parent:'minecraft:block/cube_all',textures:{all:'" + model + "'}}", assets.resolve("models/" + model.getPath() + ".json"));
		return new ModelFile(model);
	}
	public void simpleBlockWithItem(Block block, ModelFile model) {
		String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
		DataProvider.saveStable("{variants:{'':{model:'" + model.getLocation() + "'}}}", assets.resolve("blockstates/" + name + ".json"));
		DataProvider.saveStable("{parent:'" + model.getLocation() + "'}", assets.resolve("models/item/" + name + ".json"));
	}
}
