// Stand-in for Minecraft's GameMode (class_1934): holds only what new-tnts calls.
package net.minecraft;

public enum class_1934 {
	field_9215(0, "survival"), field_9220(1, "creative"), field_9216(2, "adventure"), field_9219(3, "spectator");

	private final int id;
	private final String name;

	class_1934(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int method_8379() {
		return id;
	}

	public String nameInternal() {
		return name;
	}

	public static class_1934 method_8384(int id) {
		for (class_1934 m : values()) if (m.id == id) return m;
		return field_9215;
	}
}
