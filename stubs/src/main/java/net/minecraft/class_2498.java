// Stand-in for Minecraft's BlockSoundGroup (class_2498): holds only what new-tnts calls.
package net.minecraft;

public class class_2498 {
	public static final class_2498 field_11529 = new class_2498("gravel");
	public static final class_2498 field_11533 = new class_2498("metal");
	public static final class_2498 field_11534 = new class_2498("wet_grass");
	public static final class_2498 field_11535 = new class_2498("grass");
	public static final class_2498 field_11537 = new class_2498("glass");
	public static final class_2498 field_11543 = new class_2498("wool");
	public static final class_2498 field_11544 = new class_2498("stone");
	public static final class_2498 field_11548 = new class_2498("snow");
	public static final class_2498 field_22143 = new class_2498("basalt");
	public static final class_2498 field_22149 = new class_2498("bone_block");
	public static final class_2498 field_27197 = new class_2498("amethyst");
	public static final class_2498 field_28060 = new class_2498("dripstone_block");
	public static final class_2498 field_29033 = new class_2498("deepslate");
	public static final class_2498 field_37644 = new class_2498("sculk");

	/**
	 * Only a name is kept; Minecraft's group holds its volume, pitch and sound events.
	 */
	public final String nameInternal;

	public class_2498(String name) {
		this.nameInternal = name;
	}

	@Override
	public String toString() {
		return nameInternal;
	}
}
