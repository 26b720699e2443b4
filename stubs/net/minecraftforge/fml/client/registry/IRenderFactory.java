// Stand-in for Forge 31's IRenderFactory.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

/**
 * Not generic, unlike Forge's.
 */
public interface IRenderFactory {
	EntityRenderer createRenderFor(EntityRendererManager manager);
}
