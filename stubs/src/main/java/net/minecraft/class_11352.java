// Stand-in for Minecraft's NBT read view (class_11352): holds only what new-tnts calls.
package net.minecraft;

public final class class_11352 {
	private class_11352() {}

	/**
	 * Reporter and registries are ignored here; Minecraft reads through both.
	 */
	public static class_11368 method_71417(class_8942 reporter, Object registries, class_2487 nbt) {
		return class_11368.ofNbtInternal(nbt);
	}
}
