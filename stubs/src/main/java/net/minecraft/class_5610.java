// Stand-in for Minecraft's ModelPartData (class_5610): a named part definition and its children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	private final class_5606 builder;
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(class_5606 builder, class_5603 transform) {
		this.builder = builder;
		this.transform = transform;
	}

	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(builder, transform);
		// Replacing a same-named child drops that child's own children here; Minecraft carries
		// them over to the new child.
		children.put(name, child);
		return child;
	}

	class_630 bakeInternal(int texWidth, int texHeight) {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((name, data) -> parts.put(name, data.bakeInternal(texWidth, texHeight)));
		return new class_630(builder.cuboids, parts, transform, texWidth, texHeight);
	}
}
