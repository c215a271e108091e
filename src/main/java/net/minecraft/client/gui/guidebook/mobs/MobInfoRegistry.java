/*
 * The mobs the guidebook describes, in the order they were registered, each with its info.
 */
package net.minecraft.client.gui.guidebook.mobs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.entity.Entity;

public class MobInfoRegistry {
	/**
	 * A LinkedHashMap keeps registration order; registering a class again replaces its info but
	 * keeps its first position.
	 */
	private static final Map<Class<? extends Entity>, MobInfo> mobInfoMap = new LinkedHashMap<>();

	public static void register(Class<? extends Entity> entityClass, MobInfo mobInfo) {
		mobInfoMap.put(entityClass, mobInfo);
	}

	public static List<Class<? extends Entity>> getMobClassList() {
		// A new list is returned, so callers can change it without touching the registry.
		return new ArrayList<>(mobInfoMap.keySet());
	}

	public static MobInfo getMobInfo(Class<? extends Entity> entityClass) {
		// Returns null for a class that was never registered.
		return mobInfoMap.get(entityClass);
	}

	public static class MobInfo {
		private final Class<? extends Entity> entityClass;
		private final String nameTranslationKey;

		public MobInfo(Class<? extends Entity> entityClass, String nameTranslationKey) {
			this.entityClass = entityClass;
			this.nameTranslationKey = nameTranslationKey;
		}

		public Class<? extends Entity> getEntityClass() {
			return entityClass;
		}

		public String getNameTranslationKey() {
			return nameTranslationKey;
		}
	}
}
