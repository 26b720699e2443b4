/*
 * Registers a rare music disc item named moog_city, built from the sound stored under
 * classic_days:moogcity in the shared sound map.
 */
package evrilin.item;

import evrilin.EvriLinModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class MoogCityItem extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:moog_city")
	public static final Item item = null;

	public MoogCityItem(EvriLinModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read when the supplier runs, not when initElements runs, so the map
			// must hold that key by then. 0 is the first constructor argument.
			super(0, EvriLinModElements.sounds.get(new ResourceLocation("classic_days:moogcity")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("moog_city");
		}
	}
}
