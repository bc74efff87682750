// Stand-in for the game's loader: finds the mod's classes and data on the class path and loads the mod once, on the client.
package standin;

import com.google.gson.*;
import java.io.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	private static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
	private static final Map<String, Path> FILES = new TreeMap<>();
	private static IEventBus modBus;
	public static synchronized void load() {
		if (modBus != null) return;
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		String declared = read(files().get("META-INF/neoforge.mods.toml"));
		List<Class<?>> mods = new ArrayList<>(annotated(Mod.class));
		mods.sort(Comparator.comparingInt(type -> -type.getAnnotation(Mod.class).dist().length));
		for (Class<?> type : mods) {
			Mod mod = type.getAnnotation(Mod.class);
			if (!declared.matches("(?s).*modId\\s*=\\s*\"" + mod.value() + "\".*")) throw new IllegalStateException(mod.value() + " is not in neoforge.mods.toml");
			if (Arrays.asList(mod.dist()).contains(Dist.CLIENT)) construct(type, MODS.computeIfAbsent(mod.value(), ModContainer::new));
		}
		for (Class<?> type : annotated(EventBusSubscriber.class)) {
			if (!Arrays.asList(type.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT)) continue;
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) subscribe(method, method.getParameterTypes()[0].asSubclass(Event.class));
			}
		}
		BuiltInRegistries.REGISTRIES.keySet().forEach(key -> modBus.post(new RegisterEvent(key)));
		MODS.values().forEach(mod -> { mod.loadConfigs(Path.of("")); Component.loadLanguage(mod.getModId()); });
		List.of(new RegisterCapabilitiesEvent(), new RegisterMenuScreensEvent(), new FMLClientSetupEvent()).forEach(modBus::post);
		BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true)));
	}
	public static ModContainer mod(String modId) { load(); return MODS.get(modId); }
	public static void post(Event event) { load(); modBus.post(event); }
	public static void runData(Path output, Path existingResources) throws IOException {
		DataGenerator generator = new DataGenerator(output);
		post(new GatherDataEvent(generator, new ExistingFileHelper(existingResources), CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
		generator.run();
	}
	private static <T extends Event> void subscribe(Method method, Class<T> eventType) {
		method.setAccessible(true);
		(IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS).addListener(EventPriority.NORMAL, false, eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
		});
	}
	public static Object construct(Class<?> type, ModContainer container) {
		try {
			Constructor<?> constructor = type.getDeclaredConstructors()[0];
			constructor.setAccessible(true);
			return constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(parameter -> parameter == IEventBus.class ? modBus : parameter == Dist.class ? Dist.CLIENT : container).toArray());
		} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
	public static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
		List<Class<?>> found = new ArrayList<>();
		for (String name : files().keySet()) {
			if (!name.endsWith(".class") || name.contains("-")) continue;
			try {
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader());
				if (type.isAnnotationPresent(annotation)) found.add(type);
			} catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
		}
		return found;
	}
	public static Map<ResourceLocation, JsonObject> resources(String folder) {
		Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
		Pattern pattern = Pattern.compile("data/([^/]+)/" + folder + "/(.+)\\.json");
		files().forEach((name, path) -> {
			Matcher matcher = pattern.matcher(name);
			if (matcher.matches()) found.put(ResourceLocation.fromNamespaceAndPath(matcher.group(1), matcher.group(2)), JsonParser.parseString(read(path)).getAsJsonObject());
		});
		return found;
	}
	private static synchronized Map<String, Path> files() {
		if (!FILES.isEmpty()) return FILES;
		try {
			for (URL root : Collections.list(Host.class.getClassLoader().getResources(""))) {
				if (!root.getProtocol().equals("file")) continue;
				Path folder = Path.of(root.toURI());
				try (var walk = Files.walk(folder)) {
					walk.filter(Files::isRegularFile).forEach(path -> FILES.putIfAbsent(folder.relativize(path).toString().replace('\\', '/'), path));
				}
			}
		} catch (IOException | java.net.URISyntaxException e) { throw new IllegalStateException(e); }
		return FILES;
	}
	private static String read(Path path) {
		try {
			return Files.readString(path);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
