/*
 * A screen element holding one editable line of text: TextFieldEditor reads and writes the text
 * through it and keeps the text within maxLength characters.
 */
package net.minecraft.client.gui.text;

public interface ITextField {
	String getText();

	void setText(String text);

	int maxLength();
}
