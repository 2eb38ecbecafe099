// Stand-in for Minecraft's RegistryEntryLookup (class_7871): holds only what new-tnts calls.
package net.minecraft;

import java.util.Optional;

public interface class_7871<T> {
	Optional<class_6880<T>> method_46746(class_5321<T> key);

	static <T> class_7871<T> ofRegistryInternal(class_2378<T> registry) { return registry; }
}
