// Stand-in for Minecraft 1.15.2's LivingRenderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;

public abstract class LivingRenderer extends EntityRenderer {
	protected final List<LayerRenderer> field_177097_h = new ArrayList<>();

	/**
	 * The model and shadow size are dropped, while Minecraft's keeps both.
	 */
	public LivingRenderer(EntityRendererManager renderManager, EntityModel model, float shadowSize) {
		super(renderManager);
	}

	public final boolean func_177094_a(LayerRenderer layer) {
		return field_177097_h.add(layer);
	}
}
