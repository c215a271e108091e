/*
 * Provides the chat input screen: typed text lives in the message field, which the shared
 * TextFieldEditor reads and writes through the ITextField getText/setText methods under a
 * 256-character limit. Up and down arrows step through the player's earlier messages, Enter sends
 * the trimmed text and closes, and a button at the bottom-left toggles an emote picker whose
 * chosen character is fed to the editor like a keystroke. The mouse wheel scrolls either the
 * picker or the chat log, and closing the screen resets the chat scroll.
 */
package net.minecraft.client.gui;

import net.minecraft.client.gui.text.ITextField;
import net.minecraft.client.gui.text.TextFieldEditor;
import net.minecraft.core.net.ChatEmotes;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiChat extends GuiScreen implements ITextField {
	
	protected String message;
	
	/**
	 * History position: 0 is the live draft, 1 is the most recent sent message, and higher values
	 * go further back.
	 */
	private int currentIndex = 0;
	
	/**
	 * Draft saved when leaving position 0 so that stepping back down to 0 restores it.
	 */
	private String originalMessage;
	/**
	 * Counts ticks; drawScreen uses it to blink the cursor.
	 */
	private int updateCounter;
	private final TextFieldEditor editor;
	
	protected GuiChatEmotePicker emotePicker;
	
	protected boolean showEmotePicker = false;

	public GuiChat() {
		this("");
	}
	
	public GuiChat(String initialMessage) {
		message = initialMessage;
		updateCounter = 0;
		editor = new TextFieldEditor(this);
		// Asks for position 10000, beyond the 256 limit, i.e. the end of any initial text.
		editor.setCursor(10000);
	}
	
	@Override
	public void init() {
		Keyboard.enableRepeatEvents(true);
		// Picker is 5 columns wide, with rows equal to the emote count divided by 5 and rounded
		// up, capped at 4; for example 12 emotes give ceil(2.4) = 3 rows and 23 give 5, clamped to
		// 4.
		int emotePickerYCells = (int) MathHelper.clamp(Math.ceil(ChatEmotes.getEmotes().size() / 5.0), 0, 4);
		this.emotePicker = new GuiChatEmotePicker(this.mc, this, 5, emotePickerYCells);
		this.showEmotePicker = false;
	}
	
	@Override
	public void onClosed() {
		Keyboard.enableRepeatEvents(false);
		mc.ingameGUI.chatScroll = 0;
	}
	
	@Override
	public void tick() {
		updateCounter++;
		int dWheel = Mouse.getDWheel();
		if (dWheel != 0) {
			if (showEmotePicker) {
				// Picker scrolls opposite to the wheel sign in steps of a tenth; the chat log
				// scrolls with it in hundredths, so a wheel delta of 120 moves it 1.
				this.emotePicker.scrollOffset(-dWheel / 10);
			} else {
				mc.ingameGUI.chatScroll += dWheel / 100;
			}
		}
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		// The draft is captured only on the first step away from position 0, so later steps don't
		// overwrite it with a history entry.
		if (key == Keyboard.KEY_UP && mc.thePlayer.messages.size() > 0) {
			if (currentIndex == 0) {
				originalMessage = getText();
			}
			if (currentIndex < mc.thePlayer.messages.size()) {
				currentIndex++;
				setText(getMessage(currentIndex));
				editor.setCursor(10000);
			}
			editor.setCursor(10000);
			return;
		}
		if (key == Keyboard.KEY_DOWN && currentIndex > 0) {
			// Returning to position 0 restores the saved draft instead of reading history, since
			// getMessage(0) would index one past the list end.
			if (currentIndex - 1 == 0) {
				currentIndex--;
				setText(originalMessage);
				editor.setCursor(10000);
			} else {
				currentIndex--;
				setText(getMessage(currentIndex));
				editor.setCursor(10000);
			}
			editor.setCursor(10000);
			return;
		}

		// The sleep screen subclass ignores Escape, so it can't be dismissed this way.
		if (key == Keyboard.KEY_ESCAPE && !(this instanceof GuiSleepMP)) {
			mc.displayGuiScreen(null);
			return;
		}
		
		if (key == Keyboard.KEY_RETURN) {
			// Whitespace-only input is not sent, but the screen still closes.
			String s = message.trim();
			if (s.length() > 0) {
				mc.thePlayer.sendChatMessage(s);
			}
			mc.displayGuiScreen(null);
			return;
		}
		
		this.editor.handleInput(key, c);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		int emotePickerButtonColor = 0x80000000;
		int emotePickerTextColor = 0xE0E0E0;
		// 12x12 emote button at x 2..13 and y height-14..height-3; it highlights on hover and uses
		// the same bounds as the click test.
		if (mouseX >= 2 && mouseX < 14 && mouseY >= height - 14 && mouseY < height - 2) {
			emotePickerButtonColor = 0x80FFFFFF;
			emotePickerTextColor = 0xFFFFFFA0;
		}
		drawRect(2, height - 14, 14, height - 2, emotePickerButtonColor);
		drawStringCentered(fontRenderer, Character.toString('\u263a'), 8, height - 12, emotePickerTextColor);
		drawRect(16, height - 14, width - 2, height - 2, 0x80000000);
		
		// Visible for 6 ticks, hidden for the next 6.
		boolean drawCursor = updateCounter / 6 % 2 == 0;
		int cursor = editor.getCursor();
		drawString(fontRenderer, message, 18, height - 12, 0xE0E0E0);

		if (drawCursor) {
			int width = fontRenderer.getStringWidth(message);
			// A cursor at or past the end sits after the whole message; otherwise its x is the
			// width of the text before it.
			if (cursor < message.length()) {
				width = fontRenderer.getStringWidth(message.substring(0, cursor));
			}
			drawString(fontRenderer, "_", 18 + width, height - 12, 0xE0E0E0);
		}
		
		if (showEmotePicker) {
			this.emotePicker.draw(2, height - 16 - this.emotePicker.getHeight(), mouseX, mouseY);
		}
		
		super.drawScreen(mouseX, mouseY, partialTick);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		
		if (mouseButton == 0) {
			if (mouseX >= 2 && mouseX < 14 && mouseY >= height - 14 && mouseY < height - 2) {
				showEmotePicker = !showEmotePicker;
				return;
			}
			if (showEmotePicker) {
				// Translates the click into picker-local coordinates using the same origin the
				// picker is drawn at.
				Character c = this.emotePicker.click(mouseX - 2, mouseY - (height - 16 - this.emotePicker.getHeight()));
				if (c != null) {
					// Passes key code 0 with the emote character, so the editor inserts it as
					// typed text.
					this.editor.handleInput('\0', c);
					// Holding shift keeps the picker open for picking several emotes
					if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
						this.showEmotePicker = false;
					}
				}
			}
		}
	}

	@Override
	public void setText(String text) {
		this.message = text;
	}

	@Override
	public String getText() {
		return this.message;
	}

	@Override
	public int maxLength() {
		return 256;
	}
	
	private String getMessage(int currentIndex) {
		// Counts back from the end of the list, so index 1 is the last element.
		return this.mc.thePlayer.messages.get(this.mc.thePlayer.messages.size() - currentIndex);
	}
	
}
