// Stand-in for Forge 31's RenderingRegistry.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory> FACTORIES = new HashMap<>();

	public static void registerEntityRenderingHandler(EntityType<?> type, IRenderFactory factory) {
		FACTORIES.put(type, factory);
	}

	/**
	 * Forge's RenderingRegistry has no such lookup.
	 */
	public static IRenderFactory getFactory(EntityType<?> type) {
		return FACTORIES.get(type);
	}
}
