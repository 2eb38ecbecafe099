// Stand-in for Minecraft's value-first packet encoder (class_9143): holds only what new-tnts calls.
package net.minecraft;

@FunctionalInterface
public interface class_9143<B, V> {
	void encodeInternal(V value, B buf);
}
