// Stand-in for Minecraft's ReadView (class_11368): reads back values from an NBT compound; holds only what new-tnts calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public final class class_11368 {
	private final class_2487 nbt;

	private class_11368(class_2487 nbt) {
		this.nbt = nbt;
	}

	public static class_11368 ofNbtInternal(class_2487 nbt) { return new class_11368(nbt == null ? new class_2487() : nbt); }
	public class_2487 nbtInternal() { return nbt; }

	public boolean method_71433(String key, boolean fallback) {
		Object v = nbt.getInternal(key);
		return v instanceof Boolean b ? b : v instanceof Number n ? n.intValue() != 0 : fallback;
	}

	/**
	 * Ignores the codec and returns the stored object; Minecraft decodes the value with the codec.
	 */
	@SuppressWarnings("unchecked")
	public <T> Optional<T> method_71426(String key, Codec<T> codec) { return Optional.ofNullable((T) class_2487.copyValue(nbt.getInternal(key))); }

	public double method_71422(String key, double fallback) {
		return nbt.getInternal(key) instanceof Number n ? n.doubleValue() : fallback;
	}
}
