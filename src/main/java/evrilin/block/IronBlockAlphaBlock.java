/*
 * Registers one iron_block_alpha block and its BlockItem through the mod's element lists. The
 * static block field is filled by Forge after registration. If the loot table yields nothing, the
 * block drops one copy of itself.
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
public class IronBlockAlphaBlock extends EvriLinModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered as classic_days:iron_block_alpha, so
	 * nothing may read it before block registration has run.
	 */
	@ObjectHolder("classic_days:iron_block_alpha")
	public static final Block block = null;
	public IronBlockAlphaBlock(EvriLinModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier is called only after block registration, so block is already injected
		// here; calling it earlier would pass a null block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.5f, 1.5f).func_200951_a(0));
			setRegistryName("iron_block_alpha");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged, so the fallback below applies only to
			// an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
