/*
 * Checks the mod's blocks in the loaded server world: what each drops when broken, which creative
 * tab each block item sits in, and where the rose may stand. Drops are gathered by placing a
 * block, breaking it and collecting the item entities left in the world. Every drop check
 * therefore starts from an emptied entity list.
 */
package evrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import evrilin.block.AlphaGrassBlock;
import evrilin.block.AlphaStoneBlock;
import evrilin.block.RoseBlock;
import evrilin.item.AlphaIronIngotItem;
import evrilin.item.GoldIngotItem;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

public class BlocksTest extends ModTestBase {
	private static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("classic_days", name));
	}

	/**
	 * What mining the block drops; no loot table is loaded, so each block gives its fallback.
	 */
	private static List<ItemStack> mine(Block block) {
		ServerWorld world = overworld();
		BlockPos pos = new BlockPos(3, 100, 3);
		// Clearing first means only this block's drops are counted, not those left by an earlier
		// check.
		world.entities.clear();
		world.func_180501_a(pos, block.func_176223_P(), 3);
		world.func_225521_a_(pos, true);
		assertTrue(world.func_175623_d(pos));
		return itemsOnGround(world);
	}

	private static void assertDrops(String name, Object item, int count) {
		List<ItemStack> drops = mine(block(name));
		// Exactly one stack is required, so a block dropping both itself and its fallback fails
		// here; the block name is the failure message.
		assertEquals(name, 1, drops.size());
		assertSame(name, item, drops.get(0).func_77973_b());
		assertEquals(name, count, drops.get(0).func_190916_E());
	}

	@Test
	public void minedBlocksDropTheirFallback() {
		assertDrops("alpha_grass", Blocks.field_150346_d.func_199767_j(), 1);
		// Leaves are the one block expected to drop nothing at all.
		assertTrue(mine(block("alpha_leaves")).isEmpty());
		assertDrops("alpha_stone", block("classic_cobblestone").func_199767_j(), 1);
		// Coal ore gives two coal, while gold and iron ore give the mod's ingots rather than
		// themselves.
		assertDrops("classic_coal_ore", Items.field_151044_h, 2);
		assertDrops("gold_ore", GoldIngotItem.item, 1);
		assertDrops("iron_ore_classic", AlphaIronIngotItem.item, 1);
		for (String name : new String[] {"classic_cobblestone", "alpha_log", "classic_planks", "iron_block_alpha", "classic_gold_block",
				"rose", "classic_reactor_core"})
			assertDrops(name, block(name).func_199767_j(), 1);
	}

	@Test
	public void blockItemsAreInTheirTabs() {
		long building = ForgeRegistries.BLOCKS.getValues().stream().filter(block -> block.getRegistryName().func_110624_b().equals("classic_days"))
				.filter(block -> block.func_199767_j().func_77640_w() == ItemGroup.field_78030_b).count();
		// Counts mod blocks whose item is in field_78030_b; with the rose and reactor core in
		// field_78031_c, that accounts for 13 of the 14 mod blocks the loading test counts.
		assertEquals(11, building);
		assertSame(ItemGroup.field_78031_c, RoseBlock.block.func_199767_j().func_77640_w());
		assertSame(ItemGroup.field_78031_c, block("classic_reactor_core").func_199767_j().func_77640_w());
	}

	@Test
	public void theRoseStandsOnAlphaGrassOnly() {
		ServerWorld world = overworld();
		BlockPos pos = new BlockPos(5, 90, 5);
		BlockState rose = RoseBlock.block.func_176223_P();
		// The block underneath is set at pos.func_177977_b() while the rose is checked at pos,
		// first over alpha grass, then over alpha stone.
		world.func_180501_a(pos.func_177977_b(), AlphaGrassBlock.block.func_176223_P(), 3);
		assertTrue(RoseBlock.block.func_196260_a(rose, world, pos));
		world.func_180501_a(pos.func_177977_b(), AlphaStoneBlock.block.func_176223_P(), 3);
		assertFalse(RoseBlock.block.func_196260_a(rose, world, pos));
		// An empty anonymous IPlantable relies only on its default methods, so the grass is shown
		// to accept a plant of no particular kind.
		IPlantable anyPlant = new IPlantable() {
		};
		assertTrue(AlphaGrassBlock.block.canSustainPlant(AlphaGrassBlock.block.func_176223_P(), world, pos, Direction.UP, anyPlant));
	}
}
