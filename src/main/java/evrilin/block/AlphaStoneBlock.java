/*
 * Registers alpha_stone and its BlockItem through suppliers on the shared elements lists. If its
 * loot table yields nothing, breaking it drops one classic cobblestone instead of itself. The ore
 * generators in this package use alpha stone as the only block they may replace.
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
public class AlphaStoneBlock extends EvriLinModElements.ModElement {
	/**
	 * Forge injects the registered alpha_stone block here. The ore target predicates read its
	 * default state while chunks generate, so it must be registered before then.
	 */
	@ObjectHolder("classic_days:alpha_stone")
	public static final Block block = null;
	public AlphaStoneBlock(EvriLinModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f)
					.func_200951_a(0));
			setRegistryName("alpha_stone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads ClassicCobblestoneBlock.block at drop time, so this fallback depends on that
			// holder having been injected with a matching registry name.
			return Collections.singletonList(new ItemStack(ClassicCobblestoneBlock.block, 1));
		}

	}
}
