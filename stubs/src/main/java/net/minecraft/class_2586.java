// Stand-in for Minecraft's BlockEntity (class_2586): here only container block entities (chest, dispenser) with item slots.
package net.minecraft;

public class class_2586 {
	private final class_2338 pos;
	private final class_2680 state;
	private final class_1799[] slots;
	public boolean triggeredInternal;

	public class_2586(class_2338 pos, class_2680 state, int size) {
		this.pos = pos;
		this.state = state;
		this.slots = new class_1799[size];
	}

	public class_2680 stateInternal() {
		return state;
	}

	public int sizeInternal() {
		return slots.length;
	}

	/** The stack in the slot, or null when empty. */
	public class_1799 getStackInternal(int slot) {
		class_1799 s = slot >= 0 && slot < slots.length ? slots[slot] : null;
		return s == null || s.countInternal() <= 0 ? null : s;
	}

	/** False when the slot does not exist (no block entity holds items elsewhere). */
	public boolean setStackInternal(int slot, class_1799 stack) {
		if (slot < 0 || slot >= slots.length) {
			return false;
		}
		slots[slot] = stack;
		return true;
	}

	/**
	 * Empty here; Minecraft's markDirty flags the chunk for saving and updates comparators.
	 */
	public void method_5431() {
	}

	/** id, x, y, z and the slots as ItemN / CountN. */
	public class_2487 method_38242(class_5455 registries) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", class_7923.field_41175.method_10221(state.method_26204()).toString());
		nbt.method_10569("x", pos.method_10263());
		nbt.method_10569("y", pos.method_10264());
		nbt.method_10569("z", pos.method_10260());
		for (int i = 0; i < slots.length; i++) {
			class_1799 s = getStackInternal(i);
			if (s != null) {
				nbt.method_10582("Item" + i, class_7923.field_41178.method_10221(s.itemInternal()).toString());
				nbt.method_10569("Count" + i, s.countInternal());
			}
		}
		return nbt;
	}

	public void method_58690(class_11368 view) {
		class_2487 nbt = view.nbtInternal();
		if (nbt == null) {
			return;
		}
		// Reads the flat ItemN / CountN keys, not Minecraft's Items list with Slot entries.
		for (int i = 0; i < slots.length; i++) {
			String id = nbt.getStringInternal("Item" + i);
			class_1792 item = id.isEmpty() ? null : class_7923.field_41178.getInternal(class_2960.parseInternal(id));
			slots[i] = item == null ? null : new class_1799(item, nbt.getIntInternal("Count" + i));
		}
	}
}
