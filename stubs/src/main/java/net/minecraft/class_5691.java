// Stand-in for Minecraft's dripstone Thickness (class_5691): holds only what new-tnts calls.
package net.minecraft;

public enum class_5691 {
	field_28065("tip"),
	field_28066("frustum"),
	field_28068("base");

	private final String name;

	class_5691(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
