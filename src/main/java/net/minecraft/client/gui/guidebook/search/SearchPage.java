/*
 * The guidebook's first page: the search field, which keeps its text while the guidebook is
 * closed. The guidebook screen feeds it the keys typed while it is open.
 */
package net.minecraft.client.gui.guidebook.search;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.text.ITextField;
import net.minecraft.client.gui.text.TextFieldEditor;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.lang.I18n;

public class SearchPage extends GuidebookPage {
	/**
	 * Static, so the same field backs every SearchPage and GuiGuidebook can feed it keys without
	 * holding a page.
	 */
	public static final SearchField searchField = new SearchField();

	public SearchPage() {
		// No section, so the guidebook draws the default border around this page.
		super(null);
	}

	@Override
	public void render(FontRenderer fontRenderer, int x, int y, int mouseX, int mouseY) {
		drawStringCentered(fontRenderer, I18n.getInstance().translateKey("guidebook.section.search"), x + WIDTH / 2, y + 6, 0xFFFFFF);
		drawRect(x + 6, y + 20, x + WIDTH - 6, y + 34, 0xFF000000);
		String text = searchField.getText();
		// The editor clamps its cursor only when it handles input, so the text may be shorter than
		// the stored cursor; clamping keeps substring in range.
		int cursor = Math.min(searchField.editor.getCursor(), text.length());
		drawString(fontRenderer, text, x + 9, y + 23, 0xE0E0E0);
		// The caret is a 1-pixel-wide line placed after the text before the cursor; with the
		// cursor at 0 it sits at x + 9, where the text starts.
		drawRect(x + 9 + fontRenderer.getStringWidth(text.substring(0, cursor)), y + 22, x + 10 + fontRenderer.getStringWidth(text.substring(0, cursor)), y + 32, 0xFFD0D0D0);
	}

	public static class SearchField implements ITextField {
		public final TextFieldEditor editor = new TextFieldEditor(this);
		private String text = "";

		@Override
		public String getText() {
			return text;
		}

		@Override
		public void setText(String text) {
			this.text = text;
		}

		@Override
		public int maxLength() {
			// TextFieldEditor cuts typed and pasted text short so the field never passes 32
			// characters.
			return 32;
		}
	}
}
