// Minecraft stand-in.
package net.minecraft.world.phys.shapes;
import net.minecraft.world.entity.Entity;
/**
 * Only wraps the entity.
 */
public record EntityCollisionContext(Entity getEntity)implements CollisionContext{}
