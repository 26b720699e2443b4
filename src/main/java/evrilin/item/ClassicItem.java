/*
 * Handles use of this item on a block. It checks the player against the position beside the
 * clicked face and spawns a ClassicDimension portal there when that spot is empty. It then calls
 * the stack with 1, the player and a callback, and reports SUCCESS.
 */
package evrilin.item;

import evrilin.world.dimension.ClassicDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class ClassicItem extends Item {
	@ObjectHolder("classic_days:classic")
	public static final Item item = null;

	public ClassicItem() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Moves from the clicked block one step toward the clicked face, so clicking the top of a
		// block at y=64 gives y=65.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();

		// When this player check fails, FAIL is returned before any portal is spawned or the stack
		// is touched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			// Opens the portal in the empty block next to the clicked face
			if (world.func_175623_d(pos)) {
				ClassicDimension.portal.portalSpawn(world, pos);
			}

			// This call runs even when no portal was spawned, so use on an occupied spot still
			// reaches the stack. The callback gets the player and a value from the context.
			itemstack.func_222118_a(1, entity, (player) -> {
				player.func_213334_d(context.func_221531_n());
			});

			return ActionResultType.SUCCESS;
		}
	}
}
