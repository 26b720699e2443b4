/*
 * Registers classic_gold_block and a BlockItem for it through suppliers on the shared elements
 * lists. Breaking it yields the loot table's result, or one of itself if that result is empty.
 */
package evrilin.block;

import evrilin.EvriLinModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class ClassicGoldBlockBlock extends EvriLinModElements.ModElement {
	/**
	 * Holds the registered classic_gold_block once Forge injects it. Before that it is null, which
	 * is why the item is built inside a supplier.
	 */
	@ObjectHolder("classic_days:classic_gold_block")
	public static final Block block = null;
	public ClassicGoldBlockBlock(EvriLinModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Copies the block's registry name onto the BlockItem so the item and the block share one
		// identifier.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1.5f)
					.func_200951_a(0));
			setRegistryName("classic_gold_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot results are returned as they are, so a loot table for this block
			// fully replaces the fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
