// Stand-in for Minecraft's NbtIo (class_2507): holds only what new-tnts calls.
// Decoding is handed on to the real net.kyori:adventure-nbt library.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.ByteArrayBinaryTag;
import net.kyori.adventure.nbt.ByteBinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.DoubleBinaryTag;
import net.kyori.adventure.nbt.FloatBinaryTag;
import net.kyori.adventure.nbt.IntArrayBinaryTag;
import net.kyori.adventure.nbt.IntBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.kyori.adventure.nbt.LongArrayBinaryTag;
import net.kyori.adventure.nbt.LongBinaryTag;
import net.kyori.adventure.nbt.ShortBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;

public final class class_2507 {
	private class_2507() {}

	public static class_2487 method_10629(InputStream in, class_2505 tracker) throws IOException {
		long max = tracker.maxBytesInternal();
		BinaryTagIO.Reader reader = max == Long.MAX_VALUE ? BinaryTagIO.unlimitedReader() : BinaryTagIO.reader(max);
		return (class_2487) convert(reader.read(in, BinaryTagIO.Compression.GZIP));
	}

	/**
	 * Turns adventure-nbt tags into plain Java values (boxed numbers, strings, arrays) inside
	 * class_2487 and class_2499, where Minecraft's reader yields NbtElement objects.
	 */
	private static Object convert(BinaryTag tag) {
		if (tag instanceof CompoundBinaryTag c) {
			class_2487 out = new class_2487();
			for (Map.Entry<String, ? extends BinaryTag> e : c) out.putInternal(e.getKey(), convert(e.getValue()));
			return out;
		}
		if (tag instanceof ListBinaryTag l) {
			class_2499 out = new class_2499();
			for (BinaryTag t : l) out.add(convert(t));
			return out;
		}
		if (tag instanceof ByteBinaryTag t) return t.value();
		if (tag instanceof ShortBinaryTag t) return t.value();
		if (tag instanceof IntBinaryTag t) return t.value();
		if (tag instanceof LongBinaryTag t) return t.value();
		if (tag instanceof FloatBinaryTag t) return t.value();
		if (tag instanceof DoubleBinaryTag t) return t.value();
		if (tag instanceof StringBinaryTag t) return t.value();
		if (tag instanceof ByteArrayBinaryTag t) return t.value();
		if (tag instanceof IntArrayBinaryTag t) return t.value();
		if (tag instanceof LongArrayBinaryTag t) return t.value();
		throw new IllegalArgumentException("Unsupported NBT tag " + tag.type());
	}
}
