// Stand-in for NeoForge's ModelFile.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
	private ResourceLocation location;
	public ModelFile(ResourceLocation location) { this.location = location; }
	public ResourceLocation getLocation() { return location; }
}
