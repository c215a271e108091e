/*
 * Names the release channel a build belongs to; Version records the channel of this build.
 */
package net.minecraft.core;

public enum BuildChannel {
	PRERELEASE
}
