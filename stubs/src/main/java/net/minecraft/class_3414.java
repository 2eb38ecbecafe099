// Stand-in for Minecraft's SoundEvent (class_3414): holds only what new-tnts calls.
package net.minecraft;

public final class class_3414 {
	private final class_2960 id;

	private class_3414(class_2960 id) { this.id = id; }

	public static class_3414 method_47908(class_2960 id) { return new class_3414(id); }

	public class_2960 comp_3319() { return id; }
}
