// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.data.*;
public abstract class ItemModelProvider implements DataProvider {
	PackOutput output;
	protected final String modid;
	ExistingFileHelper existingFileHelper;
	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; this.modid = modid; this.existingFileHelper = existingFileHelper; }
	protected abstract void registerModels();
	/**
	 * Synchronous, without CachedOutput, unlike Minecraft's DataProvider.run.
	 */
	public void run() { registerModels(); }
	public void basicItem(Item item) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(item), texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
		existingFileHelper.checkTexture(texture);
		DataProvider.saveStable("{parent:'minecraft:item/generated',textures:{layer0:'" + texture + "'}}", output.getOutputFolder().resolve("assets/" + modid + "/models/" + texture.getPath() + ".json"));
	}
}
