// Stand-in for Minecraft's DataTracker (class_2945): holds only what new-tnts calls.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2945 {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final class_1297 entity;
	private final Map<class_2940<?>, Object> values;

	private class_2945(class_1297 entity, Map<class_2940<?>, Object> values) {
		this.entity = entity;
		this.values = values;
	}

	// Ids continue from the nearest ancestor class that registered any.
	public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
		Integer next = NEXT_IDS.get(owner);
		for (Class<?> c = owner.getSuperclass(); next == null && c != null; c = c.getSuperclass()) next = NEXT_IDS.get(c);
		// No upper bound on ids here, unlike Minecraft, which throws once an id would exceed 254.
		int id = next == null ? 0 : next;
		NEXT_IDS.put(owner, id + 1);
		return new class_2940<>(id, handler);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!values.containsKey(key)) throw new IllegalArgumentException(key + " not registered for " + entity.getClass().getSimpleName());
		return (T) values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!values.containsKey(key)) throw new IllegalArgumentException(key + " not registered for " + entity.getClass().getSimpleName());
		// Never tells the entity that the value changed, unlike Minecraft, which calls the
		// entity's tracked-data callback when a value differs.
		values.put(key, key.handlerInternal().copyInternal(value));
	}

	public void copyFromInternal(class_2945 from) {
		values.putAll(from.values);
	}

	public static class class_9222 {
		private final class_1297 entity;
		private final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

		public class_9222(class_1297 entity) {
			this.entity = entity;
		}

		public <T> class_9222 method_56912(class_2940<T> key, T value) {
			if (values.containsKey(key)) throw new IllegalArgumentException("duplicate " + key);
			values.put(key, key.handlerInternal().copyInternal(value));
			return this;
		}

		public class_2945 method_56911() { return new class_2945(entity, values); }
	}
}
