// Stand-in for the host game: the kinds of input device.
package net.minecraft.client.input;

public enum InputType {
	KEYBOARD, CONTROLLER
}
