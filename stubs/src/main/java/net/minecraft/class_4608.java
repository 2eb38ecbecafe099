// Stand-in for Minecraft's OverlayTexture (class_4608): holds only what new-tnts calls.
package net.minecraft;

public final class class_4608 {
	public static final int field_21444 = packInternal(0, 10);

	public static int packInternal(int u, int v) {
		return u | v << 16;
	}
}
