// Stand-in for Minecraft's Stat (class_3445): holds only what new-tnts calls.
package net.minecraft;

public class class_3445<T> {
	private final T value;
	private int count;

	class_3445(T value) { this.value = value; }

	public T valueInternal() { return value; }
	public void incrementInternal() { count++; }
	public int countInternal() { return count; }
}
