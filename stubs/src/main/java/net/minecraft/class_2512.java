// Stand-in for Minecraft's NbtHelper (class_2512): holds only what new-tnts calls.
package net.minecraft;

import java.util.Optional;

public final class class_2512 {
	private class_2512() {}

	// {Name: "ns:id", Properties: {prop: "value"}} -> state; unknown blocks read as air, unknown properties are skipped.
	public static class_2680 method_10681(class_7871<class_2248> blocks, class_2487 nbt) {
		class_2960 id = class_2960.parseInternal(nbt.method_68564("Name", "minecraft:air"));
		Optional<class_6880<class_2248>> entry = blocks.method_46746(class_5321.method_29179(class_7924.field_41254, id));
		if (entry.isEmpty()) return class_2246.field_10124.method_9564();
		class_2680 state = entry.get().comp_349().method_9564();
		class_2487 props = nbt.method_68568("Properties");
		for (String key : props.method_10541()) {
			try {
				state = state.withPropertyInternal(key, props.method_68564(key, ""));
			} catch (RuntimeException e) {
				// property the block does not have
			}
		}
		return state;
	}
}
