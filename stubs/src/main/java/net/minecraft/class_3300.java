// Stand-in for Minecraft's ResourceManager (class_3300): reads data/<ns>/<path> from the classpath.
package net.minecraft;

import java.net.URL;
import java.util.Optional;

public class class_3300 {
	public class_3300() {}

	public Optional<class_3298> method_14486(class_2960 id) {
		URL url = class_3300.class.getClassLoader().getResource("data/" + id.method_12836() + "/" + id.method_12832());
		return url == null ? Optional.empty() : Optional.of(new class_3298(url));
	}
}
