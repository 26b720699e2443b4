/*
 * Registers an edible item named csteak, with 7 and 0.3f given to the food builder. Among these
 * food items it gets the largest first value.
 */
package evrilin.item;

import evrilin.EvriLinModElements;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class SteakClassicItem extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:csteak")
	public static final Item item = null;

	public SteakClassicItem(EvriLinModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The lambda defers building the item until the supplier is called.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_221540_a(
					new Food.Builder().func_221456_a(7).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("csteak");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// EAT is the use action regardless of the stack.
			return UseAction.EAT;
		}
	}
}
