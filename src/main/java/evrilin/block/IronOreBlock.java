/*
 * Registers the iron_ore_classic block and its item. On common setup it adds an ore feature to
 * every registered biome, and that feature places veins of this block only in the classic
 * dimension, replacing only AlphaStoneBlock's block. When the loot table yields nothing, mining
 * drops one AlphaIronIngotItem instead of the ore.
 */
package evrilin.block;

import evrilin.EvriLinModElements;
import evrilin.item.AlphaIronIngotItem;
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
public class IronOreBlock extends EvriLinModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as classic_days:iron_ore_classic; both the
	 * item supplier and init read it, so both depend on registration having run first.
	 */
	@ObjectHolder("classic_days:iron_ore_classic")
	public static final Block block = null;
	public IronOreBlock(EvriLinModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 3f).func_200951_a(0));
			setRegistryName("iron_ore_classic");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With an empty loot table result, mining the ore drops one AlphaIronIngotItem.item
			// instead of the ore block.
			return Collections.singletonList(new ItemStack(AlphaIronIngotItem.item, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature goes into each registered biome, not just the classic ones, so the dimension
		// check inside the anonymous feature is what actually limits where ore appears.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// only generate inside the classic dimension
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					// A reference comparison with ClassicDimension.type; in any other dimension
					// this returns false and places no blocks.
					if (dimensionType != ClassicDimension.type)
						return false;
					// Only inside the classic dimension does the normal ore placement run, using
					// the config and placement built below.
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("iron_ore_classic", "iron_ore_classic", (blockAt) -> {
				// Compares blocks, not states, so any state of AlphaStoneBlock's block counts as
				// replaceable, and every other block is left alone.
				return blockAt.func_177230_c() == AlphaStoneBlock.block.func_176223_P().func_177230_c();
			}), block.func_176223_P(), 5)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(13, 0, 0, 69))));
	}
}
