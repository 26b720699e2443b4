/*
 * Registers classic_coal_ore with a BlockItem. At common setup it also adds an ore feature to the
 * underground-ores stage of every biome in the Forge registry. The feature refuses to place
 * outside ClassicDimension.type, so even though every biome carries it, veins form only in that
 * dimension and only where they replace alpha stone. Breaking the ore returns its loot-table
 * drops, or two of a vanilla item constant when those are empty.
 */
package evrilin.block;

import evrilin.EvriLinModElements;
import evrilin.world.dimension.ClassicDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EvriLinModElements.ModElement.Tag
public class ClassicCoalOreBlock extends EvriLinModElements.ModElement {
	/**
	 * Null until Forge injects the registered block. Both the item supplier and the ore config
	 * built in init dereference it, so they must run after registration.
	 */
	@ObjectHolder("classic_days:classic_coal_ore")
	public static final Block block = null;
	public ClassicCoalOreBlock(EvriLinModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.2f, 10f)
					.func_200951_a(0));
			setRegistryName("classic_coal_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This fallback is reached only when the loot table is empty, and it gives a stack of
			// count 2 of that item.
			return Collections.singletonList(new ItemStack(Items.field_151044_h, 2));
		}

	}
	/**
	 * The config built here reads block.func_176223_P() immediately, so this method depends on
	 * block already being injected.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Visits all registered biomes rather than selecting by dimension; the dimension check
		// inside the feature does the real filtering.
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each biome gets its own anonymous OreFeature. It is configured further down with
			// vein size 16 and a CountRangeConfig of count 10, bottom and top offsets 0, and
			// maximum 73.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					// The world's dimension type is compared by reference with
					// ClassicDimension.type. In any other dimension the method returns false and
					// places no ore.
					if (dimensionType != ClassicDimension.type)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("classic_coal_ore", "classic_coal_ore", blockAt -> {
				// The target test matches only when the block at the position is the same block as
				// alpha stone, so every other block, vanilla stone included, is left alone.
				// AlphaStoneBlock.block is read each time the test runs, not when the config is
				// built.
				return blockAt.func_177230_c() == AlphaStoneBlock.block.func_176223_P().func_177230_c();
			}), block.func_176223_P(), 16)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 73))));
		}
	}
}
