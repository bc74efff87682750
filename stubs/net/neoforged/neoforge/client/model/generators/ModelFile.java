// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.resources.*;
public record ModelFile(ResourceLocation getLocation) {}
