// Stand-in for Minecraft 1.15.2's DefaultFlowersFeature.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

/**
 * Extends the raw Feature: the mod's subclass, decompiled from bytecode, overrides the erased
 * placement method, which javac lets it override only on a raw supertype.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DefaultFlowersFeature extends Feature {
	public DefaultFlowersFeature(Function<Dynamic<?>, ? extends BlockClusterFeatureConfig> configFactory) {
		super(configFactory);
	}

	/**
	 * Tries the config's number of spots near the position; the flower goes where there is air
	 * and it can stand.
	 */
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
		BlockClusterFeatureConfig cluster = (BlockClusterFeatureConfig) config;
		BlockState flower = func_225562_b_(random, pos, cluster);
		boolean placed = false;
		for (int i = 0; i < cluster.field_227293_f_; i++) {
			BlockPos at = pos.func_177982_a(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4),
					random.nextInt(8) - random.nextInt(8));
			// Minecraft also skips spots at y 255 and above; this stub has no such limit.
			if (world.func_175623_d(at) && flower.func_177230_c().func_196260_a(flower, world, at))
				placed |= world.func_180501_a(at, flower, 2);
		}
		return placed;
	}

	public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		return config.field_227289_a_.func_225574_a_(random, pos);
	}
}
