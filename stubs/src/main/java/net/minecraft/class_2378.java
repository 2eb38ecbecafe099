// Stand-in for Minecraft's Registry (class_2378): holds only what new-tnts calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements Iterable<T>, class_7871<T> {
	private final class_5321<class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();
	private final List<T> order = new ArrayList<>();

	public class_2378(class_5321<class_2378<T>> key) { this.key = key; }

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.registerInternal(id, value);
		return value;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		return method_10230(registry, key.method_29177(), value);
	}

	/**
	 * Only a repeated id is refused. The same value under a second id is accepted, takes the new
	 * id and is listed twice. Minecraft's registry refuses that as well, and nothing here freezes
	 * the registry against later registrations.
	 */
	public void registerInternal(class_2960 id, T value) {
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
		byId.put(id, value);
		ids.put(value, id);
		order.add(value);
	}

	public class_5321<class_2378<T>> keyInternal() { return key; }
	public class_2960 method_10221(T value) { return ids.get(value); }
	public T getInternal(class_2960 id) { return byId.get(id); }

	@Override
	public Optional<class_6880<T>> method_46746(class_5321<T> k) {
		T v = byId.get(k.method_29177());
		return v == null ? Optional.empty() : Optional.of(class_6880.ofInternal(v));
	}

	@Override
	public Iterator<T> iterator() { return java.util.Collections.unmodifiableList(order).iterator(); }
}
