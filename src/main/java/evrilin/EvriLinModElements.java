/*
 * Finds every class tagged with ModElement.Tag in the mod's scan data and builds one instance of
 * each by reflection. It sorts them by sortid and then lets each add suppliers to the shared
 * lists. The mod class reads those lists only later, when registry events fire, so elements
 * contribute suppliers rather than finished objects.
 */
package evrilin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class EvriLinModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	/**
	 * Static, so every instance writes into one map and the mod class reads from it; putting the
	 * same key again replaces the earlier SoundEvent rather than adding a second.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public EvriLinModElements() {
		sounds.put(new ResourceLocation("classic_days", "moogcity"), new SoundEvent(new ResourceLocation("classic_days", "moogcity")));
		try {
			ModFileScanData scanData = ModList.get().getModFileById("classic_days").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					// Each tagged class needs a public constructor taking only this type, or the
					// lookup throws and is rethrown below as IllegalStateException; a tagged class
					// that is not a ModElement fails the cast.
					elements.add((ModElement) clazz.getConstructor(EvriLinModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create the mod elements", e);
		}
		// Constructors run in scan order, but initElements runs after this sort, so list positions
		// follow sortid; the sort is stable, so equal ids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final EvriLinModElements elements;
		protected final int sortid;

		public ModElement(EvriLinModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow the way subtracting two far-apart ids could.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
