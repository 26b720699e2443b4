/*
 * Registers alpha_plains and owns the builder that all three alpha biomes use, so any setting
 * changed here changes each of them.
 */
package evrilin.world.biome;

import evrilin.EvriLinModElements;
import evrilin.block.AlphaGrassBlock;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class AlphaPlainsBiome extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:alpha_plains")
	public static final Biome biome = null;

	public AlphaPlainsBiome(EvriLinModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// Called inside a supplier, so both the builder and its read of the grass holder wait
		// until the biome registry event.
		elements.biomes.add(() -> new Biome(alphaBiome(Biome.Category.PLAINS)) {
		}.setRegistryName("alpha_plains"));
	}

	/**
	 * The builder shared by the alpha biomes: alpha grass over dirt, and no features of their own.
	 * Reads the injected alpha grass, so it runs only after block registration.
	 */
	public static Biome.Builder alphaBiome(Biome.Category category) {
		// Surface, rain and the numeric settings below are the same for every caller; only the
		// category argument varies.
		return new Biome.Builder()
				.func_222351_a(SurfaceBuilder.field_215396_G,
						new SurfaceBuilderConfig(AlphaGrassBlock.block.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
								Blocks.field_150346_d.func_176223_P()))
				.func_205415_a(Biome.RainType.RAIN).func_205419_a(category).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.7f)
				.func_205417_d(0.5f).func_205412_a(4159204).func_205413_b(329011);
	}
}
