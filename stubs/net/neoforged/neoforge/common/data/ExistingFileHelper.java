// NeoForge stand-in.
package net.neoforged.neoforge.common.data;
import java.nio.file.*;
import net.minecraft.resources.*;
public record ExistingFileHelper(Path resources) {
	public void checkTexture(ResourceLocation texture) { if (!Files.exists(resources.resolve("assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png"))) throw new IllegalStateException("Missing texture " + texture); }
}
