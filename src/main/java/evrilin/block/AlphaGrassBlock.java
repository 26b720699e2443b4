/*
 * Registers the alpha_grass block and its BlockItem by adding suppliers to the shared elements
 * lists. Breaking the block returns its loot-table drops. If the loot table yields nothing, it
 * drops one stack of a vanilla block constant instead. It accepts any plant placed on it.
 */
package evrilin.block;

import evrilin.EvriLinModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class AlphaGrassBlock extends EvriLinModElements.ModElement {
	/**
	 * Forge injects the registered classic_days:alpha_grass block into this null final field
	 * during registration; anything that reads it earlier gets null.
	 */
	@ObjectHolder("classic_days:alpha_grass")
	public static final Block block = null;
	public AlphaGrassBlock(EvriLinModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem is built inside a supplier because it reads block.getRegistryName(). That
		// supplier must run only after the block is registered and injected, or it throws on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 3f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("alpha_grass");
		}

		/**
		 * Returns true for every state, position, side and IPlantable, so the plant's type never
		 * limits what can grow here.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table results are used whenever there are any; the fixed fallback below applies
			// only to an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150346_d, 1));
		}

	}
}
