/*
 * Drives the chat screen through its keyTyped and mouseClicked entry points on one shared, started
 * game. The player's messages list is checked both as the record of sent lines and as the history
 * that a new chat screen browses. Key presses go through two helpers: one types printable
 * characters with no key code, the other sends a bare key code with a null character. The tests
 * cover trimming, empty lines, Escape, history bounds with the draft returned, and the emote
 * picker.
 */
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.TestDisplay;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class GuiChatTest {
	/**
	 * One game is started for the whole class, so state such as the open screen carries from one
	 * test to the next.
	 */
	static Minecraft mc;

	@BeforeAll
	static void start() throws Exception {
		TestDisplay.open();
		mc = new Minecraft();
		mc.startGame();
		mc.startWorld();
	}

	/**
	 * Each test starts with no sent lines, so neither the history nor the sent-line assertions see
	 * messages from an earlier test.
	 */
	@BeforeEach
	void noMessagesYet() {
		mc.thePlayer.messages.clear();
	}

	private static GuiChat open(GuiChat chat) {
		mc.displayGuiScreen(chat);
		return chat;
	}

	private static void type(GuiChat chat, String text) {
		for (char c : text.toCharArray()) {
			// A printable character with KEY_NONE is ordinary typing.
			chat.keyTyped(c, Keyboard.KEY_NONE, 0, 0);
		}
	}

	private static void press(GuiChat chat, int key) {
		// A null character with a real key code is a control key such as Return, Escape or an
		// arrow.
		chat.keyTyped('\0', key, 0, 0);
	}

	@Test
	void aSentLineIsTrimmedAndTheNextChatFindsItInTheHistory() {
		GuiChat chat = open(new GuiChat());
		type(chat, "  hello world  ");
		// Draws one frame while the field holds text, so the render path runs before the line is
		// sent.
		mc.render(0);
		press(chat, Keyboard.KEY_RETURN);
		// The surrounding spaces are gone and only the trimmed text was sent.
		assertEquals(List.of("hello world"), mc.thePlayer.messages);
		assertNull(mc.currentScreen);
		chat = open(new GuiChat());
		press(chat, Keyboard.KEY_UP);
		assertEquals("hello world", chat.getText());
	}

	@Test
	void anEmptyLineSendsNothingAndEscapeClosesButNotTheSleepScreen() {
		GuiChat chat = open(new GuiChat());
		type(chat, "   ");
		press(chat, Keyboard.KEY_RETURN);
		assertTrue(mc.thePlayer.messages.isEmpty());
		assertNull(mc.currentScreen);
		open(new GuiChat());
		press((GuiChat) mc.currentScreen, Keyboard.KEY_ESCAPE);
		assertNull(mc.currentScreen);
		// The sleep screen goes through the same key handling, but Escape must leave it open.
		GuiSleepMP sleep = (GuiSleepMP) open(new GuiSleepMP());
		press(sleep, Keyboard.KEY_ESCAPE);
		assertSame(sleep, mc.currentScreen);
	}

	@Test
	void theHistoryStopsAtBothEndsAndGivesTheDraftBack() {
		// With history [first, second] and "draft" typed, Up steps to second and then to first,
		// and a third Up stays on first. Down steps back to second and then to the draft, and a
		// third Down stays on the draft.
		mc.thePlayer.messages.addAll(List.of("first", "second"));
		GuiChat chat = open(new GuiChat());
		type(chat, "draft");
		press(chat, Keyboard.KEY_UP);
		assertEquals("second", chat.getText());
		press(chat, Keyboard.KEY_UP);
		press(chat, Keyboard.KEY_UP);
		assertEquals("first", chat.getText());
		press(chat, Keyboard.KEY_DOWN);
		press(chat, Keyboard.KEY_DOWN);
		press(chat, Keyboard.KEY_DOWN);
		assertEquals("draft", chat.getText());
	}

	@Test
	void thePickerInsertsTheChosenEmoteAtTheCursor() {
		GuiChat chat = open(new GuiChat());
		type(chat, "ab");
		press(chat, Keyboard.KEY_LEFT);
		// A click near the bottom-left corner opens the emote picker, and the render lays it out
		// before its cells are clicked.
		chat.mouseClicked(5, chat.height - 5, 0);
		mc.render(0);
		// Seven emotes make two rows of five; the third cell of the first row is the heart.
		int top = chat.height - 16 - 2 * 12;
		// Cells are 12 pixels wide from x 2, so column 2 spans 26 to 38 and 32 is its centre; top
		// + 6 is the centre of the first row. The heart goes in at the cursor, which sits between
		// a and b.
		chat.mouseClicked(2 + 2 * 12 + 6, top + 6, 0);
		assertEquals("a\u2665b", chat.getText());
		// The picker closed, so the same place is no longer a cell.
		chat.mouseClicked(2 + 2 * 12 + 6, top + 6, 0);
		assertEquals("a\u2665b", chat.getText());
	}
}
