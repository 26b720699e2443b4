/*
 * Registers a pickaxe named miners_glory. Its tier is an anonymous class that returns fixed
 * numbers and is passed with 1 and 1f to the PickaxeItem constructor.
 */
package evrilin.item;

import evrilin.EvriLinModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class MinersGloryItem extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:miners_glory")
	public static final Item item = null;

	public MinersGloryItem(EvriLinModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		// Each supplier call makes a new tier object, but every tier method returns a constant, so
		// all items built from it behave alike.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 10000;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("miners_glory"));
	}
}
