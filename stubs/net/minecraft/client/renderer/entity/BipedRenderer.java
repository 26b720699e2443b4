// Stand-in for Minecraft 1.15.2's BipedRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;

public abstract class BipedRenderer extends MobRenderer {
	public BipedRenderer(EntityRendererManager renderManager, BipedModel model, float shadowSize) {
		// Adds no head, elytra or held-item layers, unlike Minecraft's constructor.
		super(renderManager, model, shadowSize);
	}
}
