// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	Registry<R> registry;
	ResourceLocation id;
	protected DeferredHolder(Registry<R> registry, ResourceLocation id) { this.registry = registry; this.id = id; }
	/**
	 * An unbound id doesn't throw here, unlike NeoForge.
	 */
	public T get() { return (T) registry.get(id); }
}
