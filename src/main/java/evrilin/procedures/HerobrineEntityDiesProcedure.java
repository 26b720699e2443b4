/*
 * Spawns a new Herobrine3 entity at the whole-block position given in the dependency map, and only
 * on the server side.
 */
package evrilin.procedures;

import evrilin.entity.Herobrine3Entity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class HerobrineEntityDiesProcedure {
	/**
	 * Brings Herobrine 3 into the world at the spot where Herobrine died; only the server side
	 * spawns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The values must be Integer objects: a missing key fails on unboxing null, and a Double
		// fails the cast.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (world.field_72995_K)
			return;
		Entity herobrine3 = new Herobrine3Entity.CustomEntity(Herobrine3Entity.entity, world);
		herobrine3.func_70107_b(x, y, z);
		world.func_217376_c(herobrine3);
	}
}
