/*
 * Registers classic_cobblestone with a BlockItem through suppliers on the shared elements lists,
 * and it drops itself when its loot table is empty. AlphaStoneBlock's drop fallback reads this
 * block's holder field. The @ObjectHolder path must match the registry name set below, or that
 * field stays null.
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
public class ClassicCobblestoneBlock extends EvriLinModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered as classic_cobblestone; AlphaStoneBlock
	 * reads this field when it drops.
	 */
	@ObjectHolder("classic_days:classic_cobblestone")
	public static final Block block = null;
	public ClassicCobblestoneBlock(EvriLinModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers the call to block.getRegistryName() until the items list is
		// consumed, which must happen after the block has been injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f)
					.func_200951_a(0));
			setRegistryName("classic_cobblestone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With an empty loot result, the block drops one of itself.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
