// Stand-in for the game's loader.
package standin;
import com.google.gson.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.registries.*;
public class Host {
	static { System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); }
	static Map<String, ModContainer> mods = new LinkedHashMap<>();
	static List<String> files = new ArrayList<>();
	static Path root;
	static IEventBus modBus;
	public static synchronized void load() {
		if (modBus != null) return;
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		for (Class<?> type : annotated(Mod.class)) if (List.of(type.getAnnotation(Mod.class).dist()).contains(Dist.CLIENT)) construct(type, mods.computeIfAbsent(type.getAnnotation(Mod.class).value(), ModContainer::new));
		for (Class<?> type : annotated(EventBusSubscriber.class)) for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
			// Every handler gets normal priority and never receives cancelled events, unlike
			// NeoForge, which honours the annotation's priority and receiveCanceled.
			Class event = method.getParameterTypes()[0];
			(IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS).addListener(EventPriority.NORMAL, false, event, posted -> invoke(method, posted));
		}
		BuiltInRegistries.REGISTRIES.values().forEach(DeferredRegister::fill);
		mods.values().forEach(mod -> { mod.loadConfigs(Path.of("")); Component.LANGUAGE.putAll(new Gson().fromJson(read("assets/" + mod.getModId() + "/lang/en_us.json"), Map.class)); });
		// Only these mod-bus events are posted at load, and FMLCommonSetupEvent is never posted,
		// unlike in NeoForge.
		List.of(new RegisterCapabilitiesEvent(), new RegisterMenuScreensEvent(), new FMLClientSetupEvent()).forEach(modBus::post);
		BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true)));
	}
	public static ModContainer mod(String modId) { load(); return mods.get(modId); }
	public static void post(Event event) { load(); modBus.post(event); }
	public static void runData(Path output) throws Exception {
		DataGenerator generator = new DataGenerator(output);
		post(new GatherDataEvent(generator));
		generator.run();
	}
	static Object construct(Class<?> type, ModContainer container) {
		Constructor<?> constructor = type.getDeclaredConstructors()[0];
		// Every parameter other than IEventBus receives the container, while NeoForge can also
		// supply Dist.
		return invoke(constructor, Arrays.stream(constructor.getParameterTypes()).map(parameter -> parameter == IEventBus.class ? modBus : container).toArray());
	}
	static Object invoke(Executable code, Object... arguments) {
		try {
			code.setAccessible(true);
			return code instanceof Method method ? method.invoke(null, arguments) : ((Constructor<?>) code).newInstance(arguments);
		} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
	static List<Class<?>> annotated(Class<? extends java.lang.annotation.Annotation> annotation) {
		List<Class<?>> found = new ArrayList<>();
		try {
			for (String name : files()) {
				Class<?> type = name.endsWith(".class") && !name.contains("-") ? Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()) : Host.class;
				if (type.isAnnotationPresent(annotation)) found.add(type);
			}
		} catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
		return found;
	}
	public static Map<ResourceLocation, JsonObject> resources(String folder) {
		Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
		for (String name : files()) {
			String[] parts = name.split("/", 4);
			if (name.matches("data/[^/]+/" + folder + "/.+\\.json")) found.put(ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].replace(".json", "")), JsonParser.parseString(read(name)).getAsJsonObject());
		}
		return found;
	}
	static synchronized List<String> files() {
		if (files.isEmpty()) try (var walk = Files.walk(root = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
			walk.filter(Files::isRegularFile).map(path -> root.relativize(path).toString().replace('\\', '/')).sorted().forEach(files::add);
		} catch (Exception e) { throw new IllegalStateException(e); }
		return files;
	}
	static String read(String name) {
		try {
			return Files.readString(root.resolve(name));
		} catch (Exception e) { throw new IllegalStateException(name, e); }
	}
}
