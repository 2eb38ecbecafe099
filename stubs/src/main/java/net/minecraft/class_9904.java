// Stand-in for Minecraft's WireOrientation (class_9904): new-tnts only passes it through (null here).
package net.minecraft;

public final class class_9904 {
	private class_9904() {
	}
}
