// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
	Registry<T> registry;
	String namespace;
	Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
	static List<DeferredRegister<?>> attached = new ArrayList<>();
	protected DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return create((Registry<T>) BuiltInRegistries.REGISTRIES.get(registryKey), namespace); }
	public static Items createItems(String namespace) { return new Items(namespace); }
	public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
		// A repeated name silently replaces the earlier supplier here, whereas NeoForge throws on
		// a duplicate registration.
		entries.put(id, supplier);
		return (DeferredHolder<T, I>) (this instanceof Items ? new DeferredItem<>(id) : this instanceof Blocks ? new DeferredBlock<>(id) : new DeferredHolder<>(registry, id));
	}
	/**
	 * Attaching twice lists this register twice, whereas NeoForge throws; the bus is ignored, and
	 * entries are registered only when fill runs.
	 */
	public void register(IEventBus bus) { attached.add(this); }
	public static void fill(Registry<?> registry) { attached.stream().filter(register -> register.registry == registry).forEach(register -> register.entries.forEach((id, supplier) -> Registry.register((Registry) registry, id, supplier.get()))); }
	public static class Items extends DeferredRegister<Item> {
		Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return (DeferredItem<I>) super.register(name, supplier); }
	}
	public static class Blocks extends DeferredRegister<Block> {
		Blocks(String namespace) { super(BuiltInRegistries.BLOCK, namespace); }
		public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) { return (DeferredBlock<B>) super.register(name, supplier); }
	}
}
