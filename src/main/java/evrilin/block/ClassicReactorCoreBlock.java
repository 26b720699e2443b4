/*
 * Registers classic_reactor_core with a BlockItem through suppliers on the shared elements lists.
 * Unlike the other blocks in this package, its item uses a different ItemGroup constant. Breaking
 * the block returns the loot table's stacks, or one of itself when those are empty.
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
public class ClassicReactorCoreBlock extends EvriLinModElements.ModElement {
	/**
	 * Null until Forge fills it with the block registered as classic_reactor_core.
	 */
	@ObjectHolder("classic_days:classic_reactor_core")
	public static final Block block = null;
	public ClassicReactorCoreBlock(EvriLinModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier must run after block injection, since it reads block and its registry
		// name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 10f)
					.func_200951_a(0));
			setRegistryName("classic_reactor_core");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the loot table yields no stacks.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
