// Stand-in for the host game: a pig.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.EntityLiving;

public class EntityPig extends EntityLiving {
}
