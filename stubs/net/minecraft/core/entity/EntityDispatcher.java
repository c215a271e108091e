// Stand-in for the host game: the entity table: each mob class with its key.
package net.minecraft.core.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.entity.animal.EntityCow;
import net.minecraft.core.entity.animal.EntityPig;
import net.minecraft.core.entity.monster.EntitySkeleton;
import net.minecraft.core.entity.monster.EntityZombie;

public class EntityDispatcher {
	public static final Map<Class<? extends Entity>, String> classToKeyMap = new LinkedHashMap<>();

	static {
		// Only four mobs are registered here; the game registers every mob type.
		addMapping(EntityPig.class, "Pig");
		addMapping(EntityCow.class, "Cow");
		addMapping(EntityZombie.class, "Zombie");
		addMapping(EntitySkeleton.class, "Skeleton");
	}

	private static void addMapping(Class<? extends Entity> entityClass, String key) {
		classToKeyMap.put(entityClass, key);
		StatList.mobEncounterStats.put(key, new StatList.Stat("stat.encounterMob." + key));
	}
}
