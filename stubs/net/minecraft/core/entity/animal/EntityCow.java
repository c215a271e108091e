// Stand-in for the host game: a cow.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.EntityLiving;

public class EntityCow extends EntityLiving {
}
