// Stand-in for Minecraft 1.15.2's SurfaceBuilder.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SurfaceBuilder {
	/**
	 * The top block, with three of the under block below it.
	 */
	public static final SurfaceBuilder field_215396_G = new SurfaceBuilder();

	/**
	 * A fixed four-block cap; Minecraft's default builder varies the depth with noise.
	 */
	public void buildSurface(IWorld world, int x, int topY, int z, SurfaceBuilderConfig config) {
		world.func_180501_a(new BlockPos(x, topY, z), config.top, 2);
		for (int y = topY - 3; y < topY; y++)
			world.func_180501_a(new BlockPos(x, y, z), config.under, 2);
	}
}
