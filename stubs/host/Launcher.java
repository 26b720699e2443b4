// Stand-in for the Forge mod launcher: it does the host's part and no more.
package host;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Finds the mod by its META-INF/mods.toml and its @Mod class, constructs it, fires the registry
 * events (blocks, items, then the rest) filling the @ObjectHolder fields after each, common setup,
 * client setup and ModelRegistryEvent, then starts the server with the overworld.
 */
public final class Launcher {
	/**
	 * The constructed mods by id.
	 */
	public static final Map<String, Object> mods = new LinkedHashMap<>();
	public static MinecraftServer server;

	private Launcher() {
	}

	public static void main(String[] args) throws Exception {
		start();
		for (String modId : mods.keySet()) {
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				for (ResourceLocation name : registry.getKeys())
					if (name.func_110624_b().equals(modId))
						System.out.println(registry.getRegistrySuperType().getSimpleName() + " " + name);
			for (DimensionType type : DimensionType.getAll())
				if (DimensionType.func_212678_a(type).func_110624_b().equals(modId))
					System.out.println("DimensionType " + DimensionType.func_212678_a(type));
		}
	}

	/**
	 * Loads the mods and starts the server, once per JVM.
	 */
	public static synchronized void start() throws Exception {
		if (server != null)
			return;
		for (String vanilla : new String[] {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.world.biome.Biomes",
				"net.minecraft.util.SoundEvents"})
			Class.forName(vanilla);
		Map<ModFileScanData, EventBus> loaded = new LinkedHashMap<>();
		for (URL toml : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			// Only the first modId in the file is taken, by a pattern match. Forge parses
			// mods.toml as TOML and loads every mod entry in it.
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), "UTF-8"));
			if (!modId.find())
				throw new IllegalStateException("No modId in " + toml);
			ModFileScanData scanData = scan(root);
			ModList.get().add(modId.group(1), new ModFileInfo(new ModFile(scanData)));
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.group(1).equals(annotation.getAnnotationData().get("value"))) {
					FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin(modId.group(1));
					mods.put(context.modId, Class.forName(annotation.getClassType().getClassName()).newInstance());
					loaded.put(scanData, context.getModEventBus());
				}
		}
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			for (Map.Entry<ModFileScanData, EventBus> mod : loaded.entrySet()) {
				mod.getValue().post(new RegistryEvent.Register<>(registry));
				fillObjectHolders(unsafe, mod.getKey(), registry);
			}
		}
		// Client setup and ModelRegistryEvent are posted here every time. Forge posts them only on
		// the client.
		for (EventBus bus : loaded.values()) {
			bus.post(new FMLCommonSetupEvent());
			bus.post(new FMLClientSetupEvent());
			bus.post(new ModelRegistryEvent());
		}
		server = new MinecraftServer();
	}

	/**
	 * The runtime annotations of every class under the mod's root, and of their fields.
	 */
	private static ModFileScanData scan(Path root) throws IOException, ReflectiveOperationException {
		ModFileScanData scanData = new ModFileScanData();
		List<String> classNames;
		try (Stream<Path> files = Files.walk(root)) {
			classNames = files.map(file -> root.relativize(file).toString()).filter(file -> file.endsWith(".class"))
					.map(file -> file.substring(0, file.length() - 6).replace('/', '.').replace('\\', '.')).sorted().collect(Collectors.toList());
		}
		for (String className : classNames) {
			// Each class is loaded without being initialised, and only its runtime-visible
			// annotations are recorded. Forge reads the class files with ASM and does not load
			// them.
			Class<?> clazz = Class.forName(className, false, Launcher.class.getClassLoader());
			for (Annotation annotation : clazz.getDeclaredAnnotations())
				scanData.getAnnotations().add(annotationData(annotation, clazz, className));
			for (Field field : clazz.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					scanData.getAnnotations().add(annotationData(annotation, clazz, field.getName()));
		}
		return scanData;
	}

	private static ModFileScanData.AnnotationData annotationData(Annotation annotation, Class<?> clazz, String memberName)
			throws ReflectiveOperationException {
		Map<String, Object> values = new HashMap<>();
		for (Method method : annotation.annotationType().getDeclaredMethods())
			values.put(method.getName(), method.invoke(annotation));
		return new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), memberName, values);
	}

	/**
	 * Sets each @ObjectHolder field whose name the registry holds and whose type takes the value.
	 * The field's class is initialised first, so that its own initialiser does not undo the value.
	 */
	private static void fillObjectHolders(Unsafe unsafe, ModFileScanData scanData, IForgeRegistry<?> registry) throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Class<?> owner = Class.forName(annotation.getClassType().getClassName(), true, Launcher.class.getClassLoader());
			// Class-level @ObjectHolder entries are skipped here. Forge uses them as the namespace
			// for the class's public static final fields.
			if (annotation.getMemberName().equals(owner.getName()))
				continue;
			Field field = owner.getDeclaredField(annotation.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
			if (field.getType().isInstance(value))
				unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}
}
