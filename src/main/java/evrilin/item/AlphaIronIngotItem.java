/*
 * Adds a supplier for the alpha_iron_ingot item, so the Item is made only when the item registry
 * event calls get(); the static holder receives the registered item afterwards.
 */
package evrilin.item;

import evrilin.EvriLinModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class AlphaIronIngotItem extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:alpha_iron_ingot")
	public static final Item item = null;

	public AlphaIronIngotItem(EvriLinModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("alpha_iron_ingot"));
	}
}
