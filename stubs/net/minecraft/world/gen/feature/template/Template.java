// Stand-in for Minecraft 1.15.2's Template.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public abstract class Template {
	public abstract boolean func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings);
}
