// Stand-in for Minecraft's NbtCompound (class_2487): holds only what new-tnts calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

// Values are Byte, Short, Integer, Long, Float, Double, String, byte[], int[], long[], class_2487 or class_2499.
public class class_2487 {
	public static final Codec<class_2487> field_25128 = new Codec<>() {};

	private final Map<String, Object> entries = new LinkedHashMap<>();

	public Set<String> method_10541() { return entries.keySet(); }
	public void method_10569(String key, int value) { entries.put(key, value); }
	public void method_10582(String key, String value) { entries.put(key, value); }
	public void method_10539(String key, int[] value) { entries.put(key, value); }
	/**
	 * Takes any Object here, where Minecraft's put only takes an NbtElement.
	 */
	public void method_10566(String key, Object value) { entries.put(key, value); }
	public void putInternal(String key, Object value) { entries.put(key, value); }
	public Object getInternal(String key) { return entries.get(key); }

	public String getStringInternal(String key) { return method_68564(key, ""); }
	public int getIntInternal(String key) { return method_68083(key, 0); }
	public int method_68083(String key, int fallback) { return entries.get(key) instanceof Number n ? n.intValue() : fallback; }
	public String method_68564(String key, String fallback) { return entries.get(key) instanceof String s ? s : fallback; }
	public class_2487 method_68568(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
	public class_2499 method_68569(String key) { return entries.get(key) instanceof class_2499 l ? l : new class_2499(); }
	public Optional<int[]> method_10561(String key) { return entries.get(key) instanceof int[] a ? Optional.of(a) : Optional.empty(); }
	public Optional<long[]> method_10565(String key) { return entries.get(key) instanceof long[] a ? Optional.of(a) : Optional.empty(); }

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		entries.forEach((k, v) -> copy.entries.put(k, copyValue(v)));
		return copy;
	}

	static Object copyValue(Object v) {
		if (v instanceof class_2487 c) return c.method_10553();
		if (v instanceof class_2499 l) return l.copyInternal();
		if (v instanceof long[] a) return a.clone();
		if (v instanceof int[] a) return a.clone();
		if (v instanceof byte[] a) return a.clone();
		return v;
	}
}
