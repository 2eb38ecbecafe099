// Stand-in for Minecraft's WriteView (class_11372): writes values into an NBT compound; holds only what new-tnts calls.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_11372 {
	private final class_2487 nbt = new class_2487();

	public class_11368 readBackInternal() { return class_11368.ofNbtInternal(nbt); }

	public void method_71472(String key, boolean value) { nbt.putInternal(key, value); }
	public void method_71463(String key, double value) { nbt.putInternal(key, value); }
	/**
	 * Codec ignored, object stored as is; Minecraft encodes with it.
	 */
	public <T> void method_71468(String key, Codec<T> codec, T value) { nbt.putInternal(key, class_2487.copyValue(value)); }
	public void putInternal(String key, Object value) { nbt.putInternal(key, value); }
}
