/*
 * Checks the guidebook's mob pages on a shared, started game. The first test opens the book and
 * types a search. The other tests build MobSection directly to check quoted (strict) matching, the
 * identical list returned for a repeated query, and names that stay hidden until the mob's
 * encounter stat is set or the player is in creative.
 */
package net.minecraft.client.gui.guidebook.mobs;

import net.minecraft.TestDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.entity.monster.EntityZombie;
import net.minecraft.core.player.gamemode.Gamemode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class MobSectionTest {
	static Minecraft mc;

	@BeforeAll
	static void start() throws Exception {
		TestDisplay.open();
		mc = new Minecraft();
		mc.startGame();
		mc.startWorld();
	}

	@Test
	void theGuidebookFromTheStartHoldsAndSearchesTheMobPages() {
		GuiGuidebook book = new GuiGuidebook();
		mc.displayGuiScreen(book);
		PageManager pages = GuiGuidebook.getPageManager();
		// The search page, then per start its mob index and one page per mob.
		int sections = (pages.getPages().size() - 1) / 5;
		assertEquals(1 + 5 * sections, pages.getPages().size());
		for (char c : "zom".toCharArray()) {
			book.keyTyped(c, Keyboard.KEY_NONE, 0, 0);
		}
		// After "zom" each section keeps one page, and the first page after the search page shows
		// the zombie.
		assertEquals(1 + sections, pages.getPages().size());
		assertEquals(EntityZombie.class, ((MobPage) pages.getPages().get(1)).entityClass);
		mc.render(0);
	}

	@Test
	void strictSearchNeedsTheWholeNameAndRepeatedQueriesAreCached() {
		MobSection section = new MobSection();
		// Quotes make the match strict, so "pi" matches no name while "pig" matches exactly one.
		assertEquals(0, section.searchPages(SearchQuery.resolve("\"pi\"")).size());
		assertEquals(1, section.searchPages(SearchQuery.resolve("\"pig\"")).size());
		// The same query asked twice returns the very same list object.
		assertSame(section.searchPages(SearchQuery.resolve("o")), section.searchPages(SearchQuery.resolve("o")));
		assertEquals(0, section.searchPages(SearchQuery.resolve("xyz")).size());
	}

	@Test
	void anUnmetMobHasAHiddenNameOutsideCreative() {
		MobSection section = new MobSection();
		assertEquals("???", section.getIndices().get(0).getName());
		// Giving the Cow encounter stat a value reveals the name of index 1.
		mc.statsCounter.addValueToStat(StatList.mobEncounterStats.get("Cow"), 1);
		assertEquals("Cow", section.getIndices().get(1).getName());
		mc.thePlayer.gamemode = Gamemode.creative;
		assertEquals("Zombie", section.getIndices().get(2).getName());
		// Survival is restored because the game is shared with the later tests.
		mc.thePlayer.gamemode = Gamemode.survival;
	}
}
