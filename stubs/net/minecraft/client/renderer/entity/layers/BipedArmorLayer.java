// Stand-in for Minecraft 1.15.2's BipedArmorLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;

public class BipedArmorLayer extends LayerRenderer {
	public BipedArmorLayer(LivingRenderer renderer, BipedModel leggingsModel, BipedModel armorModel) {
		// Both models are dropped; Minecraft's layer keeps them to draw armour.
		super(renderer);
	}
}
