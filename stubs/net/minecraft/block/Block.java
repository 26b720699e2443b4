// Stand-in for Minecraft 1.15.2's Block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	private final Material material;
	private final BlockState defaultState = new BlockState(this);

	public Block(Block.Properties properties) {
		this.material = properties.material;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public Material getMaterial() {
		return material;
	}

	@Override
	public Item func_199767_j() {
		return Item.func_150898_a(this);
	}

	/**
	 * What the block's loot table gives. This stand-in loads no loot tables, so each one is empty.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return new ArrayList<>();
	}

	public boolean func_196260_a(BlockState state, IWorld world, BlockPos pos) {
		return true;
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	/**
	 * Forge's default: grass and dirt sustain plains plants.
	 */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// Only the Plains type on grass or dirt counts here. Forge's default also covers the other
		// plant types.
		return plantable.getPlantType(world, pos.func_177972_a(facing)) == PlantType.Plains
				&& (this == Blocks.field_196658_i || this == Blocks.field_150346_d);
	}

	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Block.Properties func_200945_a(Material material) {
			return new Block.Properties(material);
		}

		/**
		 * This setter and the others in Properties ignore their argument and return the same
		 * builder. Minecraft's Properties stores sound, hardness, resistance, light and the rest.
		 */
		public Block.Properties func_200947_a(SoundType sound) {
			return this;
		}

		public Block.Properties func_200948_a(float hardness, float resistance) {
			return this;
		}

		public Block.Properties func_200951_a(int lightValue) {
			return this;
		}

		public Block.Properties func_200942_a() {
			return this;
		}

		public Block.Properties harvestLevel(int harvestLevel) {
			return this;
		}

		public Block.Properties harvestTool(ToolType harvestTool) {
			return this;
		}
	}
}
