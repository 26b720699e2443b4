// Stand-in for Minecraft 1.15.2's Placement.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public abstract class Placement<DC extends IPlacementConfig> {
	/**
	 * count_heightmap_32: count spots of the chunk, each at a height below the surface plus 32.
	 */
	public static final Placement<FrequencyConfig> field_215017_c = new Placement<FrequencyConfig>() {
		@Override
		public List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<?> generator, Random random, FrequencyConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.field_202476_a; i++) {
				int x = random.nextInt(16), z = random.nextInt(16);
				int height = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n() + x, pos.func_177952_p() + z) + 32;
				// A height of zero or less makes nextInt throw here, where Minecraft drops that
				// spot.
				positions.add(pos.func_177982_a(x, random.nextInt(height), z));
			}
			return positions;
		}
	};
	/**
	 * nope: the position itself.
	 */
	public static final Placement<IPlacementConfig> field_215022_h = new Placement<IPlacementConfig>() {
		@Override
		public List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<?> generator, Random random, IPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(pos);
		}
	};
	/**
	 * count_range: count spots of the chunk, from bottomOffset up to below maximum less topOffset.
	 */
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		@Override
		public List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<?> generator, Random random, CountRangeConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.count; i++)
				positions.add(pos.func_177982_a(random.nextInt(16), random.nextInt(config.maximum - config.topOffset) + config.bottomOffset,
						random.nextInt(16)));
			return positions;
		}
	};

	public abstract List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<?> generator, Random random, DC config, BlockPos pos);

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
