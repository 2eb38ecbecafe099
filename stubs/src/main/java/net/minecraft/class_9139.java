// Stand-in for Minecraft's PacketCodec (class_9139): holds only what new-tnts calls.
package net.minecraft;

public interface class_9139<B, V> {
	void encodeInternal(B buf, V value);

	V decodeInternal(B buf);
}
