// Stand-in for the host game: a skeleton.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.EntityLiving;

public class EntitySkeleton extends EntityLiving {
}
