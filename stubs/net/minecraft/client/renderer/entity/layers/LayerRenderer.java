// Stand-in for Minecraft 1.15.2's LayerRenderer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingRenderer;

public abstract class LayerRenderer {
	public LayerRenderer(LivingRenderer renderer) {
	}
}
