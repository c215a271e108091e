/*
 * Builds the guidebook's mob section with one page and one index entry for each class that
 * MobInfoRegistry lists, in registry order. Searching scans the same registry and matches each
 * mob's translated name against the query. The last result is kept under its raw query text. Index
 * entries show a mob's real name only once it has been encountered or the player is in creative
 * mode, and otherwise show question marks.
 */
package net.minecraft.client.gui.guidebook.mobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.SearchableGuidebookSection;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.collection.Pair;

public class MobSection extends SearchableGuidebookSection {
	private final List<GuidebookPage> pages = new ArrayList<>();
	private final List<GuidebookSection.Index> indices = new ArrayList<>();
	/**
	 * Raw query text paired with the list returned for it; null until the first search.
	 */
	private Pair<String, List<GuidebookPage>> filteredPages = null;

	public MobSection() {
		super("guidebook.section.mob", new ItemStack(Item.bone), 0x66962B, 0xC29B1C);
		for(Class<? extends Entity> e : MobInfoRegistry.getMobClassList()) {
			MobInfoRegistry.MobInfo mobInfo = MobInfoRegistry.getMobInfo(e);

			MobPage page = new MobPage(this, e, mobInfo);

			this.pages.add(page);
			// Pages and indices are added together, so position i in both lists refers to the same
			// mob.
			this.indices.add(new MobSection.Index(mobInfo, page));
		}
	}

	@Override
	public List<GuidebookPage> getPages() {
		return this.pages;
	}

	@Override
	public List<GuidebookSection.Index> getIndices() {
		return this.indices;
	}

	@Override
	public List<GuidebookPage> searchPages(SearchQuery query) {
		ArrayList<GuidebookPage> filtered = new ArrayList<>();

		// A repeated raw query returns the very list built last time, without rescanning the
		// registry.
		if(this.filteredPages != null && Objects.equals(this.filteredPages.getLeft(), query.rawQuery)) {
			return this.filteredPages.getRight();
		}

		for(Class<? extends Entity> e : MobInfoRegistry.getMobClassList()) {
			MobInfoRegistry.MobInfo mobInfo = MobInfoRegistry.getMobInfo(e);

			// In strict mode the whole translated name must equal the query term, ignoring case;
			// otherwise a case-insensitive substring match is enough.
			if(query.strict) {
				if(!I18n.getInstance().translateKey(mobInfo.getNameTranslationKey()).equalsIgnoreCase(query.query.getRight())) {
					continue;
				}
			} else {
				if(!I18n.getInstance().translateKey(mobInfo.getNameTranslationKey()).toLowerCase().contains(query.query.getRight().toLowerCase())) {
					continue;
				}
			}

			// Search results get fresh MobPage instances, not the ones held in pages.
			MobPage page = new MobPage(this, e, mobInfo);

			filtered.add(page);
		}

		this.filteredPages = Pair.of(query.rawQuery, filtered);

		return filtered;
	}

	private static class Index extends GuidebookSection.Index {
		MobInfoRegistry.MobInfo mobInfo;
		String unknownName;

		public Index(MobInfoRegistry.MobInfo mobInfo, GuidebookPage page) {
			super("", page);
			this.mobInfo = mobInfo;
			String original = I18n.getInstance().translateKey(mobInfo.getNameTranslationKey());
			// A char array of length n holds n NUL characters, and each becomes a question mark,
			// so a six-letter name turns into six question marks; the length comes from the
			// translation current at construction.
			this.unknownName = new String(new char[original.length()]).replace("\0", "?");
		}

		@Override
		public String getName() {
			// Maps the mob's class to its entity key and reads that key's encounter stat; any
			// count above zero means discovered.
			boolean discovered = Minecraft.getMinecraft(this).statsCounter.readStat(StatList.mobEncounterStats.get(EntityDispatcher.classToKeyMap.get(this.mobInfo.getEntityClass()))) > 0;

			if(Minecraft.getMinecraft(this).thePlayer.getGamemode() == Gamemode.creative) {
				discovered = true;
			}

			if(discovered) {
				return I18n.getInstance().translateKey(this.mobInfo.getNameTranslationKey());
			}

			return this.unknownName;
		}
	}
}
