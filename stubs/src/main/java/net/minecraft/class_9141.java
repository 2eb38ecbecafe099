// Stand-in for Minecraft's packet decoder (class_9141): holds only what new-tnts calls.
package net.minecraft;

@FunctionalInterface
public interface class_9141<B, V> {
	V decodeInternal(B buf);
}
