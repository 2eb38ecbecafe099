// Stand-in for Minecraft's SpectralArrowEntity (class_1679): holds only what new-tnts calls.
package net.minecraft;

public class class_1679 extends class_1665 {
	public class_1679(class_1299<? extends class_1679> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void onHitLivingInternal(class_1309 target) {
		target.method_37222(new class_1293(class_1294.field_5912, 200, 0), method_24921());
	}
}
