// Stand-in for Minecraft 1.15.2's PickaxeItem.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.ToolType;

public class PickaxeItem extends TieredItem {
	public final float field_77865_bY;

	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
		this.field_77865_bY = attackDamage + tier.func_200929_c();
	}

	/**
	 * The tier's speed on rock and metal, the hand's speed elsewhere.
	 */
	public float func_150893_a(ItemStack stack, BlockState state) {
		Material material = state.func_185904_a();
		// Anvils and the other blocks Minecraft's pickaxe lists get no tier speed here.
		return material == Material.field_151576_e || material == Material.field_151573_f ? func_200891_d().func_200928_b() : 1;
	}

	public int getHarvestLevel(ItemStack stack, ToolType tool, PlayerEntity player, BlockState state) {
		return tool == ToolType.PICKAXE ? func_200891_d().func_200925_d() : -1;
	}
}
