/*
 * Registers alpha_plains_roses from the shared alpha builder with the same PLAINS category as
 * alpha plains, so in this code the two differ only by registry name; sortid 21 places it last.
 */
package evrilin.world.biome;

import evrilin.EvriLinModElements;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class AlphaPlainsRosesBiome extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:alpha_plains_roses")
	public static final Biome biome = null;

	public AlphaPlainsRosesBiome(EvriLinModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new Biome(AlphaPlainsBiome.alphaBiome(Biome.Category.PLAINS)) {
		}.setRegistryName("alpha_plains_roses"));
	}
}
