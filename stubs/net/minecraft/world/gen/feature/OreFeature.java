// Stand-in for Minecraft 1.15.2's OreFeature.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	/**
	 * A vein of config size blocks around the position; only blocks the target accepts are
	 * replaced.
	 */
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos,
			OreFeatureConfig config) {
		// A random walk of one-block steps; Minecraft shapes the vein from overlapping spheres
		// along a line.
		boolean placed = false;
		for (int i = 0; i < config.field_202443_c; i++) {
			BlockPos at = pos.func_177982_a(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
			if (config.field_214643_a.targetBlockPredicate.test(world.func_180495_p(at)))
				placed |= world.func_180501_a(at, config.field_202444_d, 2);
			pos = at;
		}
		return placed;
	}
}
