// Stand-in for Minecraft's NbtList (class_2499): holds only what new-tnts calls.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds plain Java values such as boxed numbers and strings, not NbtElement objects as Minecraft's
 * list does.
 */
public class class_2499 extends AbstractList<Object> {
	private final List<Object> items = new ArrayList<>();

	public class_2487 method_68582(int i) { return i >= 0 && i < items.size() && items.get(i) instanceof class_2487 c ? c : new class_2487(); }

	@Override public Object get(int i) { return items.get(i); }
	@Override public int size() { return items.size(); }
	@Override public void add(int i, Object v) { items.add(i, v); }

	class_2499 copyInternal() {
		class_2499 copy = new class_2499();
		for (Object v : items) copy.items.add(class_2487.copyValue(v));
		return copy;
	}
}
