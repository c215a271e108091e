/*
 * Builds and runs the pause menu: init lays out six buttons, buttonPressed opens the matching
 * screen or leaves the world, and drawScreen shows the title, score and a pulsing saving label.
 * Each frame asks the world to advance its pause-time save through an ever-increasing counter and
 * shows the label while that save is unfinished and during the first 20 ticks. If no world is
 * present when drawing, the menu closes itself. Photo mode can be turned off globally through the
 * static flag, which init reads.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.gui.options.GuiOptions;
import net.minecraft.client.input.InputType;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.util.helper.MathHelper;

public class GuiIngameMenu extends GuiScreen {
	private int savingCounter = 0;
	private int updateCounter = 0;

	public void init() {
		I18n translator = I18n.getInstance();
		this.savingCounter = 0;
		this.controlList.clear();
		// Shifts every button up by 16 pixels from its base row.
		byte buttonYOffset = -16;
		this.controlList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 + buttonYOffset, translator.translateKey("gui.ingame_menu.button.save_and_quit")));
		if (this.mc.isMultiplayerWorld()) {
			// Index 0 is the save-and-quit button because the list was cleared and it was added
			// first.
			this.controlList.get(0).displayString = translator.translateKey("gui.ingame_menu.button.disconnect");
		}

		this.controlList.add(new GuiButton(4, this.width / 2 - 100, this.height / 4 + 24 + buttonYOffset, translator.translateKey("gui.ingame_menu.button.back_to_game")));
		// Half-width buttons are 98 wide at center-100 and center+2, leaving a 4-pixel gap inside
		// the 200-pixel full-width column.
		this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + buttonYOffset, 98, 20, translator.translateKey("gui.ingame_menu.button.options")));
		
		GuiButton photoModeButton = new GuiButton(7, this.width / 2 + 2, this.height / 4 + 96 + buttonYOffset, 98, 20, translator.translateKey("gui.ingame_menu.button.photo_mode"));
		this.controlList.add(photoModeButton);
		if (photoModeDisabled) {
			photoModeButton.enabled = false;
		}
		
		this.controlList.add(new GuiButton(5, this.width / 2 - 100, this.height / 4 + 48 + buttonYOffset, 98, 20, I18n.getInstance().translateKey("gui.ingame_menu.button.achievements")));
		this.controlList.add(new GuiButton(6, this.width / 2 + 2, this.height / 4 + 48 + buttonYOffset, 98, 20, I18n.getInstance().translateKey("gui.ingame_menu.button.statistics")));
	}

	protected void buttonPressed(GuiButton button) {
		if (button.id == 0) {
			this.mc.displayGuiScreen(new GuiOptions(this));
		}

		if (button.id == 1) {
			// The leave-game stat is counted for both single- and multiplayer exits.
			this.mc.statsCounter.addValueToStat(StatList.leaveGameStat, 1);
			if (this.mc.isMultiplayerWorld()) {
				this.mc.theWorld.sendQuittingDisconnectingPacket();
				// Leaving a server restores the local recipe registry, then clears the guidebook
				// search and rebuilds its pages from an empty query.
				Registries.RECIPES = Registries.RECIPES_LOCAL_COPY;
				SearchPage.searchField.setText("");
				PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
				GuiGuidebook.getPageManager().updatePages();
			}
			
			this.mc.changeWorld(null);
			this.mc.displayGuiScreen(new GuiMainMenu());
		}

		if (button.id == 4) {
			this.mc.displayGuiScreen(null);
			this.mc.setIngameFocus();
			if (this.mc.inputType == InputType.CONTROLLER) {
				// Cancels the controller A-button press that is still pending when the menu
				// closes.
				this.mc.controllerInput.buttonA.cancelButtonPress();
			}
		}
		
		if (button.id == 5) {
			this.mc.displayGuiScreen(new GuiAchievements(this, this.mc.statsCounter));
		}
		
		if (button.id == 6) {
			this.mc.displayGuiScreen(new GuiStats(this, this.mc.statsCounter));
		}
		
		if (button.id == 7) {
			this.mc.displayGuiScreen(new GuiPhotoMode());
		}
	}

	public void tick() {
		super.tick();
		++this.updateCounter;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		I18n translator = I18n.getInstance();
		this.drawDefaultBackground();
		if (this.mc != null && this.mc.theWorld != null) {
			// The counter advances once per drawn frame, and a false return means saving is still
			// in progress.
			boolean isSaving = !this.mc.theWorld.pauseScreenSave(this.savingCounter++);
			if (isSaving || this.updateCounter < 20) {
				// Phase runs 0..1 over 10 ticks; the sine maps it to 0.6..1.0, so phase 0.25 gives
				// 255 and phase 0.75 gives 153.
				float pulse = (this.updateCounter % 10 + partialTick) / 10.0F;
				pulse = MathHelper.sin(pulse * 3.141593F * 2.0F) * 0.2F + 0.8F;
				int brightness = (int)(255.0F * pulse);
				// The same brightness goes into the red, green and blue bytes, giving a gray that
				// pulses.
				this.drawString(this.fontRenderer, translator.translateKey("gui.ingame_menu.label.saving"), 8, this.height - 16, brightness << 16 | brightness << 8 | brightness);
			}

			String label = translator.translateKey("gui.ingame_menu.label.title");
			this.drawStringCentered(this.fontRenderer, label, this.width / 2, 40, 0xFFFFFF);
			label = TextFormatting.YELLOW.toString() + this.mc.thePlayer.getScore();
			this.drawStringCentered(this.fontRenderer, translator.translateKeyAndFormat("gui.ingame_menu.label.score", label), this.width / 2, 56, 0xFEFEFE);
			super.drawScreen(mouseX, mouseY, partialTick);
		} else {
			Minecraft.getMinecraft(this).displayGuiScreen(null);
		}
	}
	
	/**
	 * Read only when init runs, so changing it affects the photo-mode button the next time the
	 * menu is built.
	 */
	public static boolean photoModeDisabled = false;
}
