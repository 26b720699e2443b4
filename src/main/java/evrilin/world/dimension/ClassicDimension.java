/*
 * Sets up the classic dimension. Its element adds a portal block and the classic item, and
 * registers a ModDimension on the mod bus at load time. On the Forge bus it turns that
 * ModDimension into a DimensionType each time a server registers dimensions. The portal moves
 * entities between that type and DimensionType.field_223227_a_, and the dimension generates
 * overworld-style terrain from alpha stone across the three alpha biomes, laid out in diagonal
 * bands.
 */
package evrilin.world.dimension;

import evrilin.EvriLinModElements;
import evrilin.block.AlphaStoneBlock;
import evrilin.item.ClassicItem;
import evrilin.world.biome.AlphaForestBiome;
import evrilin.world.biome.AlphaPlainsBiome;
import evrilin.world.biome.AlphaPlainsRosesBiome;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class ClassicDimension extends EvriLinModElements.ModElement {
	@ObjectHolder("classic_days:classic_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Null until the server starts and the dimension is registered for it.
	 */
	public static DimensionType type = null;
	/**
	 * Set in registerDimension and read by onRegisterDimensions, which relies on the mod-bus
	 * registry event having already run.
	 */
	private static ModDimension dimension;

	public ClassicDimension(EvriLinModElements instance) {
		super(instance, 17);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The two handlers below arrive on different buses, the registry event on the mod bus and
		// RegisterDimensionsEvent on the Forge bus, so the element subscribes to both.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new ClassicItem().setRegistryName("classic"));
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		dimension = ModDimension.withFactory(CustomDimension::new).setRegistryName("classic");
		event.getRegistry().register(dimension);
	}

	@SubscribeEvent
	public void onRegisterDimensions(RegisterDimensionsEvent event) {
		ResourceLocation name = new ResourceLocation("classic_days:classic");
		type = DimensionType.func_193417_a(name);
		// Registers only when the name is not known yet, so a later server start reuses the
		// existing type instead of registering the name twice.
		if (type == null)
			type = DimensionManager.registerDimension(name, dimension, null, true);
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1f, 0f));
			setRegistryName("classic_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, func_176223_P(), 3);
		}

		/**
		 * Carries the entity to the classic dimension, and from there back to the overworld.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			if (!world.field_72995_K)
				entity.func_212321_a(entity.field_71093_bK == type ? DimensionType.field_223227_a_ : type);
		}
	}

	public static class CustomDimension extends OverworldDimension {
		public CustomDimension(World world, DimensionType type) {
			super(world, type);
		}

		/**
		 * Overworld generation with alpha stone as its default block, over the three alpha biomes.
		 */
		@Override
		public ChunkGenerator<? extends GenerationSettings> func_186060_c() {
			// Reads the biome holders at the moment the generator is made, so they must already be
			// filled.
			Biome[] biomes = {AlphaPlainsBiome.biome, AlphaForestBiome.biome, AlphaPlainsRosesBiome.biome};
			OverworldGenSettings settings = new OverworldGenSettings();
			settings.func_214969_a(AlphaStoneBlock.block.func_176223_P());
			return new OverworldChunkGenerator(field_76579_a, new BiomeProvider(new HashSet<>(Arrays.asList(biomes))) {
				@Override
				public Biome func_225526_b_(int x, int y, int z) {
					// Shifting by 4 groups every 16 coordinates, and floorMod keeps the index
					// within 0..2 for negative sums, where % would give -1 or -2. For example,
					// x=40 and z=-5 give 2 + (-1) = 1, which is alpha forest. x=-20 and z=-20 give
					// -2 + -2 = -4, and floorMod gives 2, which is alpha plains roses.
					return biomes[Math.floorMod((x >> 4) + (z >> 4), biomes.length)];
				}
			}, settings);
		}
	}
}
