// Stand-in for Minecraft 1.15.2's Entity.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity {
	public World field_70170_p;
	public DimensionType field_71093_bK;
	public boolean field_70128_L;
	private double x, y, z;

	public Entity(EntityType<?> type, World world) {
		this.field_70170_p = world;
		this.field_71093_bK = world.func_201675_m().func_186058_p();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		// There is no check for an empty stack, unlike Minecraft's func_199701_a_, which returns
		// null for one.
		ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/**
	 * One tick: the entity touches the block it stands in.
	 */
	public void func_70071_h_() {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = field_70170_p.func_180495_p(pos);
		state.func_177230_c().func_196262_a(state, field_70170_p, pos, this);
	}

	/**
	 * Moves this entity, at its coordinates, into the world of the given dimension.
	 */
	public Entity func_212321_a(DimensionType destination) {
		ServerWorld target = field_70170_p.func_73046_m().func_71218_a(destination);
		field_70170_p.entities.remove(this);
		field_70170_p = target;
		field_71093_bK = destination;
		target.func_217376_c(this);
		return this;
	}

	/**
	 * Sound goes to the client's speakers, a device this stand-in has not got.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	public void func_70106_y() {
		field_70128_L = true;
		// The entity leaves the world's list at once. Minecraft's func_70106_y only sets the flag,
		// and the world drops the entity later.
		field_70170_p.entities.remove(this);
	}
}
