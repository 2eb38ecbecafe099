// Stand-in for Minecraft's NbtHelper (class_2512): holds only what new-tnts calls.
package net.minecraft;

import java.util.Optional;

public final class class_2512 {
	private class_2512() {}

	public static class_2487 method_10686(class_2680 state) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
		class_2487 props = new class_2487();
		state.valuesInternal().forEach((p, v) -> props.method_10582(p.nameInternal(), v.toString()));
		// Written even when there are no properties, where Minecraft leaves out the empty
		// compound.
		nbt.method_10566("Properties", props);
		return nbt;
	}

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
