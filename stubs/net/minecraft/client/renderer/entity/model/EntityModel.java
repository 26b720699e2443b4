// Stand-in for Minecraft 1.15.2's EntityModel.
package net.minecraft.client.renderer.entity.model;

public abstract class EntityModel {
}
