// Stand-in for Minecraft's Stat (class_3445): holds only what new-tnts calls.
package net.minecraft;

public class class_3445<T> {
	/**
	 * Keeps nothing of the value, unlike Minecraft's stat, which holds it and hands it back.
	 */
	class_3445(T value) { }
}
