// Stand-in for NeoForge's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
	private Path resources;
	public ExistingFileHelper(Path resources) { this.resources = resources; }
	public void checkTexture(ResourceLocation texture) {
		if (!Files.exists(resources.resolve("assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png"))) {
			throw new IllegalStateException("Texture " + texture + " does not exist in " + resources);
		}
	}
}
