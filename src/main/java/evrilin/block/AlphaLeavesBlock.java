/*
 * Registers the alpha_leaves block and its BlockItem through suppliers on the shared elements
 * lists. Its drops come from the loot table, and if that is empty it drops one stack of a vanilla
 * block constant.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class AlphaLeavesBlock extends EvriLinModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered as classic_days:alpha_leaves.
	 */
	@ObjectHolder("classic_days:alpha_leaves")
	public static final Block block = null;
	public AlphaLeavesBlock(EvriLinModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This is deferred in a supplier because it dereferences block, which is non-null only
		// after the block itself has been registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.05f, 10f)
					.func_200951_a(0));
			setRegistryName("alpha_leaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged, so the fallback below covers only a
			// loot table that produced nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

	}
}
