// Stand-in for Minecraft's RenderLayer (class_1921): a named layer with its texture.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1921 {
	private static final Map<String, class_1921> CACHE = new HashMap<>();
	private final String name;
	private final class_2960 texture;

	private class_1921(String name, class_2960 texture) {
		this.name = name;
		this.texture = texture;
	}

	public static class_1921 method_23580(class_2960 texture) {
		return ofInternal("entity_translucent", texture);
	}

	public static class_1921 ofInternal(String name, class_2960 texture) {
		return CACHE.computeIfAbsent(name + "(" + texture + ")", k -> new class_1921(name, texture));
	}

	@Override
	public String toString() {
		return name + "(" + texture + ")";
	}
}
