/*
 * Checks that loading the mod leaves everything in place. It covers registry counts per kind, the
 * sound and the dimension, a filled value in every ObjectHolder field, and the element list sorted
 * and carried through setup. The fixed counts must change whenever a block, item, entity, biome,
 * holder or element is added or removed.
 */
package evrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import evrilin.block.RoseBlock;
import evrilin.entity.ClassicCowEntity;
import evrilin.entity.Herobrine3Entity;
import evrilin.entity.HerobrineEntity;
import evrilin.entity.SteveEntity;
import evrilin.world.dimension.ClassicDimension;

import host.Launcher;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.junit.Test;
import org.objectweb.asm.Type;

public class LoadingTest extends ModTestBase {
	private static long countOfMod(IForgeRegistry<?> registry) {
		// Only keys whose func_110624_b is the mod id are counted, so vanilla entries never enter
		// the totals.
		return registry.getKeys().stream().filter(name -> name.func_110624_b().equals("classic_days")).count();
	}

	@Test
	public void everythingRegistersUnderTheModAndEveryHolderIsFilled() throws Exception {
		assertEquals(14, countOfMod(ForgeRegistries.BLOCKS));
		assertEquals(26, countOfMod(ForgeRegistries.ITEMS));
		assertEquals(4, countOfMod(ForgeRegistries.ENTITIES));
		assertEquals(3, countOfMod(ForgeRegistries.BIOMES));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_days:moogcity")));
		// DimensionType.func_193417_a must give back the same object the element stored, and
		// classic() then needs a server world for it.
		assertSame(ClassicDimension.type, DimensionType.func_193417_a(new ResourceLocation("classic_days:classic")));
		assertNotNull(classic());
		int holders = 0;
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("classic_days").getFile().getScanResult().getAnnotations()) {
			// Holder fields are static, so get(null) reads them; a null value means registration
			// never reached that name, and the member name becomes the failure message.
			if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				holders++;
				assertNotNull(annotation.getMemberName(), Class.forName(annotation.getClassType().getClassName())
						.getDeclaredField(annotation.getMemberName()).get(null));
			}
		}
		assertEquals(26, holders);
	}

	@Test
	public void elementsAreMadeInSortIdOrderAndEverySetupReachesThem() {
		List<EvriLinModElements.ModElement> elements = ((EvriLinMod) Launcher.mods.get("classic_days")).elements.getElements();
		assertEquals(30, elements.size());
		// The check is strictly less than, not less or equal, so two elements sharing a sortid
		// fail here.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid);
		// The rose's render layer and a render factory for each of the four entities are what this
		// test takes as evidence that the setup events were passed on.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(RoseBlock.block));
		for (EntityType<?> type : new EntityType<?>[] {ClassicCowEntity.entity, SteveEntity.entity, HerobrineEntity.entity, Herobrine3Entity.entity})
			assertNotNull(RenderingRegistry.getFactory(type));
	}
}
