// Stand-in for Minecraft's StatusEffect (class_1291): holds only what new-tnts calls.
package net.minecraft;

public class class_1291 {
	private final String id;

	public class_1291(String id) {
		this.id = id;
	}

	public String idInternal() {
		return id;
	}
}
