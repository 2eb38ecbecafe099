// Stand-in for Minecraft's RegistryByteBuf (class_9129): an in-memory byte buffer read back in write order.
package net.minecraft;

import java.util.Arrays;

public class class_9129 {
	private byte[] data = new byte[32];
	private int writeIndex, readIndex;

	/**
	 * Takes no backing buffer or registry manager, unlike Minecraft's constructor.
	 */
	public class_9129() {}

	private void writeByte(int b) {
		if (writeIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writeIndex++] = (byte) b;
	}

	private int readByte() {
		if (readIndex >= writeIndex) throw new IndexOutOfBoundsException("read past end of buffer");
		return data[readIndex++] & 0xFF;
	}

	public class_9129 method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			if (shift >= 35) throw new IllegalStateException("VarInt too big");
			int b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}

	public class_9129 method_52974(long value) {
		for (int i = 56; i >= 0; i -= 8) writeByte((int) (value >>> i));
		return this;
	}

	public long readLong() {
		long v = 0;
		for (int i = 0; i < 8; i++) v = (v << 8) | readByte();
		return v;
	}

	public int readableBytesInternal() { return writeIndex - readIndex; }
}
