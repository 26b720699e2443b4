// Stand-in for Minecraft 1.15.2's SoundEvents.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		// Only these few sounds are registered, with no constants.
		for (String name : new String[] {"ambient.cave", "entity.cow.ambient", "entity.cow.death", "entity.cow.hurt", "entity.generic.death",
				"entity.generic.hurt"})
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(name));
	}
}
