/*
 * Follows the same pattern for gold_ingot; sortid 14 puts its supplier ahead of the alpha iron
 * ingot's 16 in the item list, and so in registration.
 */
package evrilin.item;

import evrilin.EvriLinModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class GoldIngotItem extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:gold_ingot")
	public static final Item item = null;

	public GoldIngotItem(EvriLinModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("gold_ingot"));
	}
}
