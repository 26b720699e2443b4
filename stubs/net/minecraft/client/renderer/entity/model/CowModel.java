// Stand-in for Minecraft 1.15.2's CowModel.
package net.minecraft.client.renderer.entity.model;

public class CowModel extends EntityModel {
}
