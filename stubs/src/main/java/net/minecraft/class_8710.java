// Stand-in for Minecraft's CustomPayload (class_8710): holds only what new-tnts calls.
package net.minecraft;

public interface class_8710 {
	class_9154<? extends class_8710> method_56479();

	static <B, T extends class_8710> class_9139<B, T> method_56484(class_9143<B, T> encoder, class_9141<B, T> decoder) {
		return new class_9139<>() {
			@Override public void encodeInternal(B buf, T value) { encoder.encodeInternal(value, buf); }
			@Override public T decodeInternal(B buf) { return decoder.decodeInternal(buf); }
		};
	}

	record class_9154<T extends class_8710>(class_2960 comp_2242) {
		public class_2960 idInternal() { return comp_2242; }
	}
}
