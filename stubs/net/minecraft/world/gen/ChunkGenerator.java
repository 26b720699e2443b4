// Stand-in for Minecraft 1.15.2's ChunkGenerator.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

/**
 * Flat terrain: the default block up to y 63 under each column's biome surface, then the biome's
 * features.
 */
public abstract class ChunkGenerator<C extends GenerationSettings> {
	public static final int TOP = 63;
	protected final BiomeProvider field_222542_c;
	protected final C field_222543_d;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.field_222542_c = biomeProvider;
		this.field_222543_d = settings;
	}

	public Biome biomeAt(int x, int z) {
		return field_222542_c.func_225526_b_(x >> 2, 0, z >> 2);
	}

	public void makeBase(IWorld world, int chunkX, int chunkZ) {
		BlockState stone = field_222543_d.getDefaultBlock();
		for (int x = chunkX << 4; x < (chunkX << 4) + 16; x++) {
			for (int z = chunkZ << 4; z < (chunkZ << 4) + 16; z++) {
				for (int y = 0; y <= TOP; y++)
					world.func_180501_a(new BlockPos(x, y, z), stone, 2);
				biomeAt(x, z).buildSurface(world, x, TOP, z);
			}
		}
	}

	public void decorate(IWorld world, int chunkX, int chunkZ) {
		// The seed comes only from the chunk coordinates, not from the world seed as in Minecraft,
		// so every world decorates alike.
		Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
		biomeAt((chunkX << 4) + 8, (chunkZ << 4) + 8).decorate(world, this, random, new BlockPos(chunkX << 4, 0, chunkZ << 4));
	}
}
