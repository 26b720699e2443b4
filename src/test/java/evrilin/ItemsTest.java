/*
 * Checks item behaviour through real use: each food eaten by a fresh player, the pickaxe's fixed
 * numbers, and the music disc's sound along with the resource files it depends on.
 */
package evrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import evrilin.block.AlphaStoneBlock;
import evrilin.item.BeefItem;
import evrilin.item.ClassicPorkchopItem;
import evrilin.item.CookedClassicItem;
import evrilin.item.MinersGloryItem;
import evrilin.item.MoogCityItem;
import evrilin.item.SteakClassicItem;

import java.io.InputStream;
import java.util.Scanner;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

public class ItemsTest extends ModTestBase {
	@Test
	public void foodsRestoreHungerAndSaturation() {
		Object[][] foods = {{ClassicPorkchopItem.item, 4}, {CookedClassicItem.item, 6}, {BeefItem.item, 3}, {SteakClassicItem.item, 7}};
		// A new player per food, with func_75114_a and func_75119_b given 0 first, keeps one
		// food's result from carrying into the next.
		for (Object[] food : foods) {
			ServerPlayerEntity player = new ServerPlayerEntity(overworld());
			FoodStats stats = player.func_71024_bL();
			stats.func_75114_a(0);
			stats.func_75119_b(0);
			ItemStack stack = new ItemStack((Item) food[0], 2);
			((Item) food[0]).func_77654_b(stack, overworld(), player);
			assertEquals((int) food[1], stats.func_75116_a());
			// Saturation is expected as 0.6 per hunger point, so porkchop at 4 gives 2.4 and steak
			// at 7 gives 4.2.
			assertEquals((int) food[1] * 0.6f, stats.func_75115_e(), 0.0001);
			// Eating once from a stack of two must leave one.
			assertEquals(1, stack.func_190916_E());
		}
	}

	@Test
	public void minersGloryIsAPickaxeOfItsTier() {
		PickaxeItem pickaxe = (PickaxeItem) MinersGloryItem.item;
		ItemStack stack = new ItemStack(pickaxe, 1);
		assertEquals(10000, pickaxe.func_77612_l());
		assertEquals(10, pickaxe.func_150893_a(stack, AlphaStoneBlock.block.func_176223_P()), 0);
		assertEquals(3, pickaxe.getHarvestLevel(stack, ToolType.PICKAXE, null, AlphaStoneBlock.block.func_176223_P()));
		assertEquals(8, pickaxe.field_77865_bY, 0);
	}

	@Test
	public void moogCityPlaysItsRegisteredSound() {
		ResourceLocation name = new ResourceLocation("classic_days:moogcity");
		// assertSame passes when both sides are null, so the assertNotNull after it is what fails
		// if the sound was never registered.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(name), ((MusicDiscItem) MoogCityItem.item).func_185075_h());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(name));
		InputStream json = getClass().getResourceAsStream("/assets/classic_days/sounds.json");
		// The \A delimiter makes next() return the whole stream, and stripping whitespace lets the
		// check ignore the JSON's layout.
		String sounds = new Scanner(json, "UTF-8").useDelimiter("\\A").next().replaceAll("\\s", "");
		assertTrue(sounds.startsWith("{\"moogcity\":") && sounds.contains("\"name\":\"classic_days:moogcity\""));
		assertNotNull(getClass().getResource("/assets/classic_days/sounds/moogcity.ogg"));
	}
}
