// Stand-in for Minecraft 1.15.2's Dimension.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public abstract class Dimension {
	protected final World field_76579_a;
	private final DimensionType type;

	/**
	 * lightValue is ignored; Minecraft builds its light table from it.
	 */
	public Dimension(World world, DimensionType type, float lightValue) {
		this.field_76579_a = world;
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public abstract ChunkGenerator<? extends GenerationSettings> func_186060_c();
}
