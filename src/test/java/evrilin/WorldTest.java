/*
 * Checks the mod's world generation and its portal item in the two worlds that classic() and
 * overworld() supply. The generate helper builds a strip of chunks and tallies every block by
 * height band, and the first two tests compare those tallies with exact column counts. The feature
 * tests call placement directly on hand-filled blocks to show that the ore veins and the surface
 * spawner each place only in their own dimension. The last test takes a player through the item's
 * use, into the portal and back, and expects each func_70071_h_ tick to carry the player through.
 */
package evrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import evrilin.block.AlphaStoneBlock;
import evrilin.block.ClassicCoalOreBlock;
import evrilin.block.GoldOreBlock;
import evrilin.block.IronOreBlock;
import evrilin.block.RoseBlock;
import evrilin.item.ClassicItem;
import evrilin.world.biome.AlphaPlainsRosesBiome;
import evrilin.world.dimension.ClassicDimension;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

public class WorldTest extends ModTestBase {
	/**
	 * Counts the blocks of the generated chunks, layer by layer: the surface (y 63), the dirt
	 * below it (y 60 to 62), what stands on it (y 64) and the stone layer (below y 60).
	 */
	private static Map<String, Integer> generate(World world, int chunks) {
		// Keys are the band name followed by the registry name, such as "top
		// classic_days:alpha_grass", and merge adds one per block found.
		Map<String, Integer> counts = new HashMap<>();
		// The z extent is always 4 chunks, which is why z runs to 63 below; only the x extent
		// follows the chunks argument.
		for (int chunkX = 0; chunkX < chunks; chunkX++)
			for (int chunkZ = 0; chunkZ < 4; chunkZ++)
				world.generateChunk(chunkX, chunkZ);
		// Each height is visited once per column, and there are chunks × 4 × 256 columns, so 12
		// chunks give 12288 blocks at every y.
		for (int x = 0; x < chunks * 16; x++)
			for (int z = 0; z < 64; z++)
				for (int y = 0; y < 66; y++) {
					Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					// The tests rely on y 0 to 59 giving 60 stone-band heights and y 60 to 62
					// giving 3 under-band heights.
					String layer = y == 64 ? "on " : y == 63 ? "top " : y >= 60 ? "under " : "stone ";
					counts.merge(layer + block.getRegistryName(), 1, Integer::sum);
				}
		return counts;
	}

	@Test
	public void theClassicWorldIsAlphaStoneUnderAlphaGrassWithOresAndRoses() {
		Map<String, Integer> counts = generate(classic(), 12);
		// Every column has alpha grass at y 63, so 12 × 4 × 256 = 12288. The (int) cast unboxes,
		// so a missing key throws NullPointerException rather than failing the assertion.
		assertEquals(12 * 4 * 256, (int) counts.get("top classic_days:alpha_grass"));
		// There are three dirt heights per column, so 12288 × 3 = 36864.
		assertEquals(12 * 4 * 256 * 3, (int) counts.get("under minecraft:dirt"));
		// Each ore must turn up at least once below y 60, and the assertion message names the ore
		// that is missing.
		for (Block ore : new Block[] {ClassicCoalOreBlock.block, GoldOreBlock.block, IronOreBlock.block})
			assertTrue(ore.getRegistryName().toString(), counts.getOrDefault("stone " + ore.getRegistryName(), 0) > 0);
		int stoneLayer = counts.entrySet().stream().filter(entry -> entry.getKey().startsWith("stone ")).mapToInt(Map.Entry::getValue).sum();
		// All 60 heights below y 60 in every column are counted, so 12288 × 60 = 737280 blocks.
		assertEquals(12 * 4 * 256 * 60, stoneLayer);
		// Alpha stone and the three ores must fill the whole stone band, so no other block, air
		// included, may occur below y 60. If any of the four keys has no count, unboxing throws
		// NullPointerException.
		assertEquals(stoneLayer, counts.get("stone " + AlphaStoneBlock.block.getRegistryName()) + counts.get("stone " + ClassicCoalOreBlock.block.getRegistryName())
				+ counts.get("stone " + GoldOreBlock.block.getRegistryName()) + counts.get("stone " + IronOreBlock.block.getRegistryName()));
		// At least one rose must stand at y 64, on top of the grass.
		assertTrue(counts.getOrDefault("on " + RoseBlock.block.getRegistryName(), 0) > 0);
		// Only the roses biome has vegetal decoration. Every other registered biome must have an
		// empty list for that stage.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			assertEquals(biome == AlphaPlainsRosesBiome.biome, !biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).isEmpty());
	}

	@Test
	public void theOverworldGetsNoneOfThem() {
		Map<String, Integer> counts = generate(overworld(), 4);
		// 4 chunks × 4 × 256 columns × 60 heights = 245760, so the overworld's stone band is plain
		// stone throughout.
		assertEquals(4 * 4 * 256 * 60, (int) counts.get("stone minecraft:stone"));
		// No key may contain the mod's namespace, so no alpha grass, ores or roses appear in any
		// band.
		assertTrue(counts.keySet().stream().noneMatch(key -> key.contains("classic_days")));
	}

	/**
	 * Each ore vein replaces alpha stone only, and only in the classic dimension.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	public void oreVeinsNeedAlphaStoneAndTheClassicDimension() {
		// The ore features come from whichever biome the registry yields first.
		for (ConfiguredFeature feature : ForgeRegistries.BIOMES.getValues().iterator().next().func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES)) {
			for (ServerWorld world : new ServerWorld[] {classic(), overworld()}) {
				// Blocks.field_150348_b, the block registered as stone, must never host a vein.
				for (Block host : new Block[] {AlphaStoneBlock.block, Blocks.field_150348_b}) {
					// The cube spans -3 to 3 around (0, 200, 0). It is refilled for every world
					// and host, so a vein from an earlier case cannot change the next one.
					BlockPos pos = new BlockPos(0, 200, 0);
					for (int i = -3; i <= 3; i++)
						for (int j = -3; j <= 3; j++)
							for (int k = -3; k <= 3; k++)
								world.func_180501_a(pos.func_177982_a(i, j, k), host.func_176223_P(), 2);
					// The fixed seed makes every run place the same vein.
					boolean placed = feature.field_222737_a.func_212245_a(world, null, new Random(1), pos, feature.field_222738_b);
					// Of the four world-and-host pairs, only the classic world with alpha stone
					// may place.
					assertEquals(world == classic() && host == AlphaStoneBlock.block, placed);
				}
			}
		}
	}

	@Test
	public void theHerobrineSpawnerIsInEveryBiomeAndPlacesOnlyInTheOverworld() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// get(0) throws IndexOutOfBoundsException for a biome with no surface-structure
			// feature, which fails the test.
			ConfiguredFeature<?, ?> spawner = biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES).get(0);
			// Both calls use the same origin, so the dimension is the only thing that differs.
			assertFalse(spawner.func_222734_a(classic(), null, new Random(), new BlockPos(0, 0, 0)));
			assertTrue(spawner.func_222734_a(overworld(), null, new Random(), new BlockPos(0, 0, 0)));
		}
	}

	@Test
	public void theClassicItemOpensThePortalThatCarriesAPlayerThereAndBack() {
		ServerWorld overworld = overworld();
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		ItemStack stack = new ItemStack(ClassicItem.item, 1);
		BlockPos ground = new BlockPos(-20, 63, -20);
		BlockPos portal = ground.func_177972_a(Direction.UP);
		// With field_75099_e false, the use must fail and change nothing: no portal above the
		// ground and a stack value of 0.
		player.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, ClassicItem.item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, stack, ground, Direction.UP)));
		assertTrue(overworld.func_175623_d(portal));
		assertEquals(0, stack.func_77952_i());
		player.field_71075_bZ.field_75099_e = true;
		// With it true, the use succeeds, puts the portal at (-20, 64, -20) one block above the
		// clicked ground, and raises the stack's func_77952_i value to 1.
		assertEquals(ActionResultType.SUCCESS, ClassicItem.item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, stack, ground, Direction.UP)));
		assertSame(ClassicDimension.portal, overworld.func_180495_p(portal).func_177230_c());
		assertEquals(1, stack.func_77952_i());

		// (-19.5, 64, -19.5) floors to block (-20, 64, -20), the portal, so the tick touches it.
		player.func_70107_b(-19.5, 64, -19.5);
		overworld.func_217376_c(player);
		player.func_70071_h_();
		assertSame(classic(), player.field_70170_p);
		assertSame(ClassicDimension.type, player.field_71093_bK);
		// After the move, the player must be in exactly one world's entity list.
		assertTrue(classic().entities.contains(player) && !overworld.entities.contains(player));
		// A portal is placed at the same position in the classic world, so the next tick there has
		// a portal to touch.
		ClassicDimension.portal.portalSpawn(classic(), portal);
		player.func_70071_h_();
		assertSame(overworld, player.field_70170_p);
		assertSame(DimensionType.field_223227_a_, player.field_71093_bK);
	}
}
