// Stand-in for Minecraft's Text (class_2561): holds only what new-tnts calls.
package net.minecraft;

public interface class_2561 {
	static class_5250 method_43470(String text) { return new class_5250(text); }

	static class_5250 method_43471(String key) { return new class_5250(key); }

	// Plain string of this text and its siblings (translatable texts show their key).
	String method_10851();
}
