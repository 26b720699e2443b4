/*
 * Exercises the four mobs in the loaded server world. Mobs are made either by hatching a spawn egg
 * as a player would, or directly from their EntityType and added to the world. Most checks read
 * the world's entity list afterwards, so each test clears it first. The cow test covers biome
 * spawning, placement, goals, attributes, sounds, its beef drop and its texture. The Herobrine
 * tests cover targeting, the Herobrine3 that appears where Herobrine dies, the damage Herobrine3
 * refuses and the pickaxe it drops.
 */
package evrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import evrilin.entity.ClassicCowEntity;
import evrilin.entity.Herobrine3Entity;
import evrilin.entity.HerobrineEntity;
import evrilin.entity.SteveEntity;
import evrilin.item.BeefItem;
import evrilin.item.MinersGloryItem;
import evrilin.world.biome.AlphaForestBiome;
import evrilin.world.biome.AlphaPlainsBiome;
import evrilin.world.biome.AlphaPlainsRosesBiome;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

public class MobsTest extends ModTestBase {
	private static boolean hasGoal(MobEntity mob, Class<? extends Goal> type) {
		// Looks through the keys of field_70714_bg.goals and matches by instance, so a subclass of
		// the goal counts too.
		return mob.field_70714_bg.goals.keySet().stream().anyMatch(type::isInstance);
	}

	/**
	 * Uses the entity's spawn egg on top of a block, as a player does, and returns what it spawned.
	 */
	private static MobEntity hatch(String name) {
		ServerWorld world = overworld();
		// Clearing first is what makes the size check below mean exactly one mob came out of the
		// egg.
		world.entities.clear();
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("classic_days", name));
		// The egg is used on the block at (0, 63, 0) from its top face, by a new player holding a
		// stack of one.
		egg.func_195939_a(new ItemUseContext(new ServerPlayerEntity(world), Hand.MAIN_HAND, new ItemStack(egg, 1), new BlockPos(0, 63, 0), Direction.UP));
		assertEquals(1, world.entities.size());
		return (MobEntity) world.entities.get(0);
	}

	private static DamageSource byPlayer() {
		// Every call builds a new player, so each damage source has a different attacker.
		return DamageSource.func_76358_a(new ServerPlayerEntity(overworld()));
	}

	@Test
	public void theClassicCow() {
		for (Biome biome : new Biome[] {AlphaPlainsBiome.biome, AlphaForestBiome.biome, AlphaPlainsRosesBiome.biome}) {
			// Only the first MONSTER entry of each alpha biome is checked; it must be the classic
			// cow with the values 20, 4 and 4.
			Biome.SpawnListEntry spawn = biome.func_76747_a(EntityClassification.MONSTER).get(0);
			assertSame(ClassicCowEntity.entity, spawn.field_200702_b);
			assertEquals(20, spawn.field_76292_a);
			assertEquals(4, spawn.field_76301_c);
			assertEquals(4, spawn.field_76299_d);
		}
		// The cow must not be added to field_76772_c, whose MONSTER list is expected to stay
		// empty.
		assertTrue(Biomes.field_76772_c.func_76747_a(EntityClassification.MONSTER).isEmpty());
		EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.get(ClassicCowEntity.entity);
		assertSame(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, placement.placementType);
		assertSame(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, placement.heightmapType);
		// In the test world the cow may spawn naturally at y 64 but not at y 99.
		assertTrue(EntitySpawnPlacementRegistry.canSpawnEntity(ClassicCowEntity.entity, overworld(), SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random()));
		assertFalse(EntitySpawnPlacementRegistry.canSpawnEntity(ClassicCowEntity.entity, overworld(), SpawnReason.NATURAL, new BlockPos(0, 99, 0), new Random()));

		ClassicCowEntity.CustomEntity cow = (ClassicCowEntity.CustomEntity) hatch("classic_cow");
		assertTrue(hasGoal(cow, RandomWalkingGoal.class) && hasGoal(cow, LookRandomlyGoal.class) && hasGoal(cow, SwimGoal.class));
		assertEquals(0.2, cow.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0);
		assertEquals(15, cow.func_110143_aJ(), 0);
		assertEquals(0, cow.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 0);
		assertEquals(3, cow.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
		// Each sound is compared with the vanilla entity.cow sound of the same kind, so the cow
		// must reuse the cow's ambient, hurt and death sounds.
		for (Object[] sound : new Object[][] {{cow.func_184639_G(), "ambient"}, {cow.func_184601_bQ(byPlayer()), "hurt"}, {cow.func_184615_bR(), "death"}}) {
			assertNotNull(sound[0]);
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow." + sound[1])), sound[0]);
		}
		// 100 is far above the health of 15 just checked, so this single hit must kill the cow,
		// leaving exactly one beef and no cow in the world.
		assertTrue(cow.func_70097_a(byPlayer(), 100));
		List<ItemStack> drops = itemsOnGround(overworld());
		assertEquals(1, drops.size());
		assertSame(BeefItem.item, drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
		assertFalse(overworld().entities.contains(cow));
		assertEquals(new ResourceLocation("classic_days:textures/c2.png"), texture(ClassicCowEntity.entity));
	}

	@Test
	public void steveWanders() {
		MobEntity steve = hatch("steve");
		assertTrue(steve instanceof SteveEntity.CustomEntity);
		assertTrue(hasGoal(steve, RandomWalkingGoal.class));
		assertEquals(new ResourceLocation("classic_days:textures/steve.png"), texture(SteveEntity.entity));
	}

	@Test
	public void herobrineHuntsPlayersAndBringsHerobrine3WhereHeDies() {
		ServerWorld world = overworld();
		world.entities.clear();
		HerobrineEntity.CustomEntity herobrine = (HerobrineEntity.CustomEntity) HerobrineEntity.entity.func_200721_a(world);
		// Looks in field_70715_bh, a different goal set from the one hasGoal reads, for a target
		// goal aimed at PlayerEntity.
		assertTrue(herobrine.field_70715_bh.goals.keySet().stream()
				.anyMatch(goal -> goal instanceof NearestAttackableTargetGoal && ((NearestAttackableTargetGoal<?>) goal).field_75307_b == PlayerEntity.class));
		assertFalse(herobrine.func_213397_c(1000));
		assertTrue(herobrine.func_104002_bU());
		herobrine.func_70107_b(10.7, 70, 3.2);
		world.func_217376_c(herobrine);
		// The 1000 damage must kill him in one hit: afterwards the world holds exactly one
		// Herobrine3 and no Herobrine.
		herobrine.func_70097_a(byPlayer(), 1000);
		List<Herobrine3Entity.CustomEntity> herobrines3 = entitiesOf(world, Herobrine3Entity.CustomEntity.class);
		assertEquals(1, herobrines3.size());
		assertTrue(entitiesOf(world, HerobrineEntity.CustomEntity.class).isEmpty());
		Herobrine3Entity.CustomEntity herobrine3 = herobrines3.get(0);
		// Herobrine died at 10.7, 70, 3.2, and Herobrine3 must stand at 10, 70, 3, the block
		// holding that point.
		assertEquals(10, herobrine3.func_226277_ct_(), 0);
		assertEquals(70, herobrine3.func_226278_cu_(), 0);
		assertEquals(3, herobrine3.func_226281_cx_(), 0);
		assertSame(MinersGloryItem.item, herobrine3.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		// At negative coordinates he comes back in the block Herobrine died in, not one nearer zero.
		world.entities.clear();
		herobrine = (HerobrineEntity.CustomEntity) HerobrineEntity.entity.func_200721_a(world);
		herobrine.func_70107_b(-10.7, 70, -3.2);
		world.func_217376_c(herobrine);
		herobrine.func_70097_a(byPlayer(), 1000);
		herobrine3 = entitiesOf(world, Herobrine3Entity.CustomEntity.class).get(0);
		// Truncating -10.7 and -3.2 would give -10 and -3; the expected -11 and -4 are their
		// floors.
		assertEquals(-11, herobrine3.func_226277_ct_(), 0);
		assertEquals(-4, herobrine3.func_226281_cx_(), 0);
		assertEquals(new ResourceLocation("classic_days:textures/hero.png"), texture(HerobrineEntity.entity));
	}

	@Test
	public void herobrine3RefusesPotionsAndTheListedDamageAndDropsMinersGlory() {
		ServerWorld world = overworld();
		world.entities.clear();
		Herobrine3Entity.CustomEntity herobrine3 = (Herobrine3Entity.CustomEntity) Herobrine3Entity.entity.func_200721_a(world);
		world.func_217376_c(herobrine3);
		// Four fixed sources plus the one built from a PotionEntity must each be refused, with the
		// source's field_76373_n as the failure message.
		for (DamageSource refused : new DamageSource[] {DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
				DamageSource.field_180137_b, DamageSource.func_76354_b(new PotionEntity(world), null)})
			assertFalse(refused.field_76373_n, herobrine3.func_70097_a(refused, 5));
		// Health still at 400 after the five 5-point attempts shows none of them got through.
		assertEquals(400, herobrine3.func_110143_aJ(), 0);
		// A source made only from the name "fall" is accepted, unlike the refused ones.
		assertTrue(herobrine3.func_70097_a(new DamageSource("fall"), 5));
		// After the accepted hit its health is below 400, so this 400-point player hit must kill
		// it, and Miner's Glory must be the only drop.
		assertTrue(herobrine3.func_70097_a(byPlayer(), 400));
		List<ItemStack> drops = itemsOnGround(world);
		assertEquals(1, drops.size());
		assertSame(MinersGloryItem.item, drops.get(0).func_77973_b());
		assertEquals(new ResourceLocation("classic_days:textures/herosmile.png"), texture(Herobrine3Entity.entity));
	}
}
