// Stand-in for Minecraft's DynamicRegistryManager (class_5455): a token passed to block entity save/load.
package net.minecraft;

public final class class_5455 {
	public static final class_5455 INSTANCE = new class_5455();

	private class_5455() {}
}
