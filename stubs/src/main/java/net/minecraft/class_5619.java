// Stand-in for Minecraft's EntityRenderers (class_5619): one renderer factory per entity type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5619 {
	private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();

	public static <T extends class_1297> void method_32173(class_1299<? extends T> type, class_5617<T> factory) {
		FACTORIES.put(type, factory);
	}

	public static Map<class_1299<?>, class_897<?, ?>> createRenderersInternal(class_5617.class_5618 context) {
		Map<class_1299<?>, class_897<?, ?>> out = new LinkedHashMap<>();
		FACTORIES.forEach((type, factory) -> out.put(type, factory.createInternal(context)));
		return out;
	}
}
