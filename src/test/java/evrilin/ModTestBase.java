/*
 * Provides shared setup and helpers for the mod tests. The mod is loaded before any test class
 * runs, and worlds come from the launcher's server. Helpers read entities straight out of a
 * world's entity list, which is why tests clear that list before acting.
 */
package evrilin;

import static org.junit.Assert.assertNotNull;

import evrilin.world.dimension.ClassicDimension;

import host.Launcher;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.BeforeClass;

/**
 * Loads the mod through the stand-in launcher once per JVM; the worlds are the server's.
 */
public abstract class ModTestBase {
	@BeforeClass
	public static void load() throws Exception {
		Launcher.start();
	}

	protected static ServerWorld overworld() {
		return Launcher.server.func_71218_a(DimensionType.field_223227_a_);
	}

	protected static ServerWorld classic() {
		// Uses whatever ClassicDimension.type holds at the call, so it works only after dimensions
		// have been registered.
		return Launcher.server.func_71218_a(ClassicDimension.type);
	}

	protected static List<ItemStack> itemsOnGround(World world) {
		return world.entities.stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).func_92059_d())
				.collect(Collectors.toList());
	}

	protected static <T extends Entity> List<T> entitiesOf(World world, Class<T> type) {
		return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/**
	 * The texture the entity's renderer names, made from its factory as the client does; it must be
	 * in the resources.
	 */
	protected static ResourceLocation texture(EntityType<?> type) {
		// The renderer is built with a new EntityRendererManager and asked about a new entity of
		// that type made in the overworld. The returned name maps to a resource path, so
		// classic_days:textures/steve.png must exist at /assets/classic_days/textures/steve.png.
		ResourceLocation texture = RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager())
				.func_110775_a(type.func_200721_a(overworld()));
		assertNotNull(texture + " is missing", ModTestBase.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()));
		return texture;
	}
}
