/*
 * Adds one world-generation feature to every registered biome that can place the
 * classic_days:herobrine template near the given position. The feature is built once during common
 * setup and attached to each biome's surface-structure stage. At generation time it rejects other
 * dimension types and picks a point offset from the position. It sets that point one block below
 * the ocean-floor heightmap and places the template there with a random rotation and mirror,
 * skipping blocks that the ignore processor filters out.
 */
package evrilin.world.structure;

import evrilin.EvriLinModElements;

import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@EvriLinModElements.ModElement.Tag
public class HerobrineSpawnerStructure extends EvriLinModElements.ModElement {
	public HerobrineSpawnerStructure(EvriLinModElements instance) {
		super(instance, 56);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator chunkGen, Random random, BlockPos pos,
					NoFeatureConfig config) {
				int i = pos.func_177958_n();
				int k = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				// For any other dimension type the feature returns false at once, before any
				// random values are drawn.
				if (dimensionType != DimensionType.field_223227_a_)
					return false;
				if (random.nextInt(1000000) + 1 <= 0) {
					// nextInt(1) always returns 0, so count is always 1 and the loop places a
					// single template.
					int count = random.nextInt(1) + 1;
					for (int a = 0; a < count; a++) {
						// The offset ranges from 8 to 23 on each axis. For example, i=32 gives x
						// between 40 and 55.
						int x = i + random.nextInt(16) + 8;
						int z = k + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// Lowering by one puts the template's origin one block below the height
						// the heightmap reports.
						y -= 1;
						// The template is looked up again on each pass through the loop. When it
						// is missing, the whole call ends with false.
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
								.func_186340_h().func_200220_a(new ResourceLocation("classic_days", "herobrine"));
						if (template == null)
							return false;
						// The bounds 3 and 2 allow only the first three rotation constants and the
						// first two mirror constants.
						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						BlockPos spawnTo = new BlockPos(x, y, z);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
								.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
								.func_186222_a(false));
					}
				}
				return true;
			}
		};
		// This loop runs once at setup over the biomes registered at that moment. Each biome
		// receives the same feature instance.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h
							.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
