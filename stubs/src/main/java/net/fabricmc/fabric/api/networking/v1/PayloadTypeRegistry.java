// Stand-in for the Fabric API's PayloadTypeRegistry: holds only what new-tnts calls.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
	private final Map<class_8710.class_9154<?>, class_9139<? super B, ? extends class_8710>> codecs = new LinkedHashMap<>();

	public static PayloadTypeRegistry<class_9129> playS2C() {
		return PLAY_S2C;
	}

	/**
	 * Returns nothing here, whereas Fabric API's register returns the type paired with its codec.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (codecs.containsKey(id)) {
			throw new IllegalArgumentException("payload type registered twice: " + id.idInternal());
		}
		codecs.put(id, codec);
	}

	public static Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> typesInternal() {
		return PLAY_S2C.codecs;
	}

	public static class_9139<? super class_9129, ? extends class_8710> codecInternal(class_8710.class_9154<?> id) {
		return PLAY_S2C.codecs.get(id);
	}
}
