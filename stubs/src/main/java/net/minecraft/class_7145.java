// Stand-in for Minecraft's WorldPreset (class_7145): holds only what new-tnts calls.
package net.minecraft;

public class class_7145 {
	private final class_2960 id;

	public class_7145(class_2960 id) {
		this.id = id;
	}

	public class_7723 method_45546() {
		return new class_7723(id);
	}
}
