/*
 * Edits the text of an ITextField from key presses: printable characters are inserted at the
 * cursor, replacing any selection, up to the field's maximum length; Backspace and Delete remove
 * the selection or one character; Left, Right, Home and End move the cursor, and with Shift held
 * they extend the selection. Ctrl+A selects everything, and Ctrl+C, Ctrl+X and Ctrl+V copy, cut
 * and paste through the system clipboard. The field's text may change behind the editor's back, so
 * the cursor is clamped to it before each edit.
 */
package net.minecraft.client.gui.text;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

import org.lwjgl.input.Keyboard;

public class TextFieldEditor {
	private final ITextField field;
	private int cursor;
	/**
	 * The other end of the selection; equal to the cursor when nothing is selected.
	 */
	private int selectionEnd;

	public TextFieldEditor(ITextField field) {
		this.field = field;
	}

	public int getCursor() {
		return cursor;
	}

	/**
	 * Moves the cursor, clamped to the text, and clears the selection.
	 */
	public void setCursor(int position) {
		cursor = selectionEnd = clamp(position);
	}

	public void handleInput(int key, char c) {
		cursor = clamp(cursor);
		selectionEnd = clamp(selectionEnd);
		int length = field.getText().length();
		boolean shift = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
		if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
			if (key == Keyboard.KEY_A) {
				selectionEnd = 0;
				cursor = length;
			} else if (key == Keyboard.KEY_C || key == Keyboard.KEY_X) {
				try {
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(field.getText().substring(Math.min(cursor, selectionEnd), Math.max(cursor, selectionEnd))), null);
				} catch (RuntimeException e) {
					return;
				}
				if (key == Keyboard.KEY_X) {
					insert("");
				}
			} else if (key == Keyboard.KEY_V) {
				try {
					// Line breaks and other control characters can't be typed, so they aren't pasted.
					insert(((String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor)).replaceAll("\\p{Cntrl}", ""));
				} catch (Exception e) {
					return;
				}
			}
			return;
		}
		switch (key) {
		case Keyboard.KEY_LEFT -> move(cursor - 1, shift);
		case Keyboard.KEY_RIGHT -> move(cursor + 1, shift);
		case Keyboard.KEY_HOME -> move(0, shift);
		case Keyboard.KEY_END -> move(length, shift);
		case Keyboard.KEY_BACK, Keyboard.KEY_DELETE -> {
			// Without a selection, the character before (Backspace) or after (Delete) the cursor is
			// selected and removed.
			if (cursor == selectionEnd) {
				selectionEnd = clamp(key == Keyboard.KEY_BACK ? cursor - 1 : cursor + 1);
			}
			insert("");
		}
		default -> {
			if (c >= ' ' && c != 127) {
				insert(Character.toString(c));
			}
		}
		}
	}

	private void move(int position, boolean select) {
		cursor = clamp(position);
		if (!select) {
			selectionEnd = cursor;
		}
	}

	/**
	 * Replaces the selection with as much of the string as fits the field's maximum length and
	 * puts the cursor after it.
	 */
	private void insert(String s) {
		String text = field.getText();
		int start = Math.min(cursor, selectionEnd);
		int end = Math.max(cursor, selectionEnd);
		int room = Math.max(0, field.maxLength() - text.length() + end - start);
		s = s.substring(0, Math.min(s.length(), room));
		field.setText(text.substring(0, start) + s + text.substring(end));
		setCursor(start + s.length());
	}

	private int clamp(int position) {
		return Math.max(0, Math.min(position, field.getText().length()));
	}
}
