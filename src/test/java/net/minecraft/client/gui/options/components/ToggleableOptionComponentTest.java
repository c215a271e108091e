/*
 * Tests the slider that picks a value of a ToggleableOption. On the real options screen, the
 * render distance is set by a click and then by a drag released at the far left, and the shorter
 * fog is checked in the next frame. A standalone component is then rendered at a known width, so
 * click positions map to values. The last test checks resetValue against isDefault. A click is
 * always followed by a release, because the tests check the option's value after each release.
 */
package net.minecraft.client.gui.options.components;

import net.minecraft.TestDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.options.GuiOptions;
import net.minecraft.client.option.ToggleableOption;
import net.minecraft.client.option.enums.RenderDistance;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import static org.junit.jupiter.api.Assertions.*;

class ToggleableOptionComponentTest {
	static Minecraft mc;

	@BeforeAll
	static void start() throws Exception {
		TestDisplay.open();
		mc = new Minecraft();
		mc.startGame();
		mc.startWorld();
	}

	@Test
	void draggingTheSliderOnTheOptionsScreenShortensTheFog() {
		mc.render(0);
		float farFog = GL11.glGetFloat(GL11.GL_FOG_END);
		GuiOptions options = new GuiOptions(null);
		mc.displayGuiScreen(options);
		// The row is 320 wide and centred, and the 150-wide button sits at its right end. The
		// click height is a quarter of the screen down plus 10.
		int buttonX = options.width / 2 - 160 + 320 - 150, y = options.height / 4 + 10;
		options.drawScreen(0, 0, 0);
		// A click 140 pixels into the 150-pixel button lands near the track's right end, which is
		// EXTREME.
		options.mouseClicked(buttonX + 140, y, 0);
		assertEquals(RenderDistance.EXTREME, mc.gameSettings.renderDistance.value);
		// Drawing with the mouse at the button's left edge drags the knob there, and the release
		// leaves it on TINY.
		options.drawScreen(buttonX + 2, y, 0);
		options.mouseReleased(buttonX + 2, y, 0);
		assertEquals(RenderDistance.TINY, mc.gameSettings.renderDistance.value);
		assertFalse(options.component.isDefault());
		mc.displayGuiScreen(null);
		mc.render(0);
		// The frame drawn after TINY must end its fog at less than a quarter of the distance
		// measured before the change.
		assertTrue(GL11.glGetFloat(GL11.GL_FOG_END) < farFog / 4);
		// FAR is put back because game() and the other tests expect it.
		mc.gameSettings.renderDistance.value = RenderDistance.FAR;
	}

	@Test
	void aClickStepsToTheNearestValueWithinTheTrack() {
		ToggleableOption<RenderDistance> option = new ToggleableOption<>("renderDistance", RenderDistance.values(), RenderDistance.NORMAL);
		ToggleableOptionComponent<RenderDistance> component = new ToggleableOptionComponent<>(option);
		component.init(mc);
		component.render(0, 0, 320, 0, 0);
		// The button starts at 170; its knob is 8 wide, so the 142-pixel track starts at 174.
		int[][] clicks = {{170, 0}, {174 + 36, 1}, {174 + 71, 2}, {174 + 142, 4}, {170 + 149, 4}};
		for (int[] click : clicks) {
			component.mouseClicked(0, 0, 0, 320, click[0], 10);
			component.mouseReleased(0, 0, 0, 320, click[0], 10);
			assertEquals(RenderDistance.values()[click[1]], option.value, "x " + click[0]);
		}
		assertEquals("Extreme", option.getDisplayStringValue());
	}

	@Test
	void resetReturnsTheDefaultThatIsDefaultTells() {
		ToggleableOption<RenderDistance> option = new ToggleableOption<>("renderDistance", RenderDistance.values(), RenderDistance.NORMAL);
		ToggleableOptionComponent<RenderDistance> component = new ToggleableOptionComponent<>(option);
		component.init(mc);
		assertTrue(component.isDefault());
		// Setting any value other than NORMAL makes the component report that it is not at its
		// default.
		option.set(RenderDistance.SHORT);
		assertFalse(component.isDefault());
		component.resetValue();
		assertEquals(RenderDistance.NORMAL, option.value);
		assertTrue(component.isDefault());
	}
}
