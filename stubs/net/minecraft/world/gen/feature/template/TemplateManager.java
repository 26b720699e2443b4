// Stand-in for Minecraft 1.15.2's TemplateManager.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	/**
	 * This stand-in reads no structure files, so no template is found.
	 */
	public Template func_200220_a(ResourceLocation name) {
		return null;
	}
}
