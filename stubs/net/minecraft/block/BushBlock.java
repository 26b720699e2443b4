// Stand-in for Minecraft 1.15.2's BushBlock.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	public BushBlock(Block.Properties properties) {
		super(properties);
	}

	/**
	 * Forge's rule: the bush stands where the block below sustains it.
	 */
	@Override
	public boolean func_196260_a(BlockState state, IWorld world, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		BlockState soil = world.func_180495_p(below);
		return soil.func_177230_c().canSustainPlant(soil, world, below, Direction.UP, this);
	}
}
