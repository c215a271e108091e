/*
 * Checks the in-game pause menu on a shared, started game: its button labels, where each button
 * leads, and the two ways of leaving a world. Buttons are found by id and clicked one pixel inside
 * their corner. Ids do not follow list order: 0 is Options, 4 is Back to Game, 5 is Achievements,
 * 6 is Statistics, 7 is Photo Mode, and 1 is Save and Quit, or Disconnect in multiplayer. A fresh
 * world is started after each test because the quit buttons leave it.
 */
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.TestDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.gui.options.GuiOptions;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GuiIngameMenuTest {
	static Minecraft mc;

	@BeforeAll
	static void start() throws Exception {
		TestDisplay.open();
		mc = new Minecraft();
		mc.startGame();
		mc.startWorld();
	}

	/**
	 * Both quit paths leave theWorld null, and the disconnect test sets multiplayer, so each test
	 * is followed by a fresh single-player world.
	 */
	@AfterEach
	void backInTheWorld() {
		mc.multiplayerWorld = false;
		mc.startWorld();
	}

	private static GuiIngameMenu open() {
		GuiIngameMenu menu = new GuiIngameMenu();
		mc.displayGuiScreen(menu);
		return menu;
	}

	private static void click(GuiScreen screen, int id) {
		// Iterates over a copy so a click that changes controlList does not disturb the loop.
		for (GuiButton button : List.copyOf(screen.controlList)) {
			if (button.id == id) {
				screen.mouseClicked(button.xPosition + 1, button.yPosition + 1, 0);
				return;
			}
		}
		// Reached only when no button carries the id, which fails the test instead of clicking
		// nothing.
		fail("no button " + id);
	}

	@Test
	void theMenuShowsItsTranslatedButtonsAndEachOpensItsScreen() {
		GuiIngameMenu menu = open();
		assertEquals(List.of("Save and Quit to Title", "Back to Game", "Options...", "Photo Mode", "Achievements", "Statistics"),
			menu.controlList.stream().map(b -> b.displayString).toList());
		mc.render(0);
		click(menu, 0);
		assertInstanceOf(GuiOptions.class, mc.currentScreen);
		click(open(), 5);
		assertInstanceOf(GuiAchievements.class, mc.currentScreen);
		click(open(), 6);
		assertInstanceOf(GuiStats.class, mc.currentScreen);
		click(open(), 7);
		assertInstanceOf(GuiPhotoMode.class, mc.currentScreen);
		click(open(), 4);
		assertNull(mc.currentScreen);
		assertTrue(mc.inGameHasFocus);
	}

	@Test
	void saveAndQuitLeavesTheWorldForTheMainMenu() {
		click(open(), 1);
		assertNull(mc.theWorld);
		assertInstanceOf(GuiMainMenu.class, mc.currentScreen);
	}

	@Test
	void disconnectClearsTheGuidebookSearch() {
		mc.multiplayerWorld = true;
		GuiIngameMenu menu = open();
		// In multiplayer the first button, id 1, reads Disconnect instead of Save and Quit.
		assertEquals("Disconnect", menu.controlList.get(0).displayString);
		// The full page count is taken before searching. "zom" must narrow it, and the disconnect
		// must then empty the field and bring every page back.
		int allPages = GuiGuidebook.getPageManager().getPages().size();
		SearchPage.searchField.setText("zom");
		PageManager.searchQuery = SearchQuery.resolve("zom");
		GuiGuidebook.getPageManager().updatePages();
		assertTrue(GuiGuidebook.getPageManager().getPages().size() < allPages);
		click(menu, 1);
		assertEquals("", SearchPage.searchField.getText());
		assertEquals(allPages, GuiGuidebook.getPageManager().getPages().size());
		assertNull(mc.theWorld);
	}
}
