// Stand-in for the host game: a living entity.
package net.minecraft.core.entity;

public class EntityLiving extends Entity {
}
