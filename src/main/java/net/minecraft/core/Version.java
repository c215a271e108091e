/*
 * Holds build identification constants: a version label, a build timestamp and a release channel.
 */
package net.minecraft.core;

public class Version {
	protected static final String VERSION = "Nightly 2024-04-13";
	protected static final String BUILD_TIME = "2024-04-13 00:00:28";
	protected static final BuildChannel BUILD_CHANNEL = BuildChannel.PRERELEASE;
}
