// Stand-in for Minecraft's RegistryEntry / Holder (class_6880): holds only what new-tnts calls.
package net.minecraft;

public interface class_6880<T> {
	T comp_349();

	static <T> class_6880<T> ofInternal(T value) { return () -> value; }
}
