/*
 * A guidebook page about one mob: its name on a band of the section's colour.
 */
package net.minecraft.client.gui.guidebook.mobs;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.lang.I18n;

public class MobPage extends GuidebookPage {
	public final Class<? extends Entity> entityClass;
	public final MobInfoRegistry.MobInfo mobInfo;

	public MobPage(GuidebookSection section, Class<? extends Entity> entityClass, MobInfoRegistry.MobInfo mobInfo) {
		super(section);
		this.entityClass = entityClass;
		this.mobInfo = mobInfo;
	}

	@Override
	public void render(FontRenderer fontRenderer, int x, int y, int mouseX, int mouseY) {
		// The band starts 4 pixels inside the page and is 14 pixels tall; the section must not be
		// null here, and its RGB colour is made opaque.
		drawRect(x + 4, y + 4, x + WIDTH - 4, y + 18, 0xFF000000 | section.color);
		// With an 8-pixel font, y + 7 centres the name in the band: (14 - 8) / 2 = 3 below its top
		// at y + 4.
		drawStringCentered(fontRenderer, I18n.getInstance().translateKey(mobInfo.getNameTranslationKey()), x + WIDTH / 2, y + 7, 0xFFFFFF);
	}
}
