/*
 * Registers alpha_forest from the shared alpha builder with the FOREST category, so it differs
 * from the plains biomes only in category and name; sortid 20 follows alpha plains at 19.
 */
package evrilin.world.biome;

import evrilin.EvriLinModElements;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class AlphaForestBiome extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:alpha_forest")
	public static final Biome biome = null;

	public AlphaForestBiome(EvriLinModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new Biome(AlphaPlainsBiome.alphaBiome(Biome.Category.FOREST)) {
		}.setRegistryName("alpha_forest"));
	}
}
