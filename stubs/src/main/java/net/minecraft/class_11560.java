// Stand-in for Minecraft's PlayerConfigEntry (class_11560): holds only what new-tnts calls.
package net.minecraft;

public final class class_11560 {
	private final String name;

	public class_11560(String name) {
		this.name = name;
	}

	public String nameInternal() {
		return name;
	}
}
