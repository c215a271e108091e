// Stand-in for the host game: the options screen: one row for the render distance, a reset button and Done back to the screen it came from.
package net.minecraft.client.gui.options;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.options.components.ButtonComponent;
import net.minecraft.client.gui.options.components.ToggleableOptionComponent;

import org.lwjgl.input.Keyboard;

/**
 * Shows only the render distance option, where the game's options screen offers many settings.
 */
public class GuiOptions extends GuiScreen {
	private final GuiScreen parent;
	public ButtonComponent component;
	private GuiButton resetButton;

	public GuiOptions(GuiScreen parent) {
		this.parent = parent;
	}

	@Override
	public void init() {
		component = new ToggleableOptionComponent<>(mc.gameSettings.renderDistance);
		component.init(mc);
		controlList.clear();
		controlList.add(resetButton = new GuiButton(1, width / 2 - 100, height / 4 + 48, "Reset"));
		controlList.add(new GuiButton(0, width / 2 - 100, height / 4 + 120, "Done"));
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(parent);
		}
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button.id == 0) {
			mc.displayGuiScreen(parent);
		} else if (button.id == 1) {
			component.resetValue();
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		component.mouseClicked(mouseButton, width / 2 - 160, height / 4, 320, mouseX, mouseY);
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		super.mouseReleased(mouseX, mouseY, mouseButton);
		component.mouseReleased(mouseButton, width / 2 - 160, height / 4, 320, mouseX, mouseY);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		drawDefaultBackground();
		drawStringCentered(fontRenderer, "Options", width / 2, 20, 0xffffff);
		component.render(width / 2 - 160, height / 4, 320, mouseX, mouseY);
		resetButton.enabled = !component.isDefault();
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
