// Stand-in for the host game: a zombie.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.EntityLiving;

public class EntityZombie extends EntityLiving {
}
