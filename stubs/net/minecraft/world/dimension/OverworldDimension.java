// Stand-in for Minecraft 1.15.2's OverworldDimension.
package net.minecraft.world.dimension;

import java.util.Collections;

import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type, 0);
	}

	/**
	 * Stone under the plains surface, all plains.
	 */
	@Override
	public ChunkGenerator<? extends GenerationSettings> func_186060_c() {
		// Always a plains-only generator; Minecraft picks the generator and biome source from the
		// world type.
		return new OverworldChunkGenerator(field_76579_a, new BiomeProvider(Collections.singleton(Biomes.field_76772_c)) {
			@Override
			public Biome func_225526_b_(int x, int y, int z) {
				return Biomes.field_76772_c;
			}
		}, new OverworldGenSettings());
	}
}
