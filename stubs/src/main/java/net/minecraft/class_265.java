// Stand-in for Minecraft's VoxelShape (class_265): only empty or full-cube shapes, as new-tnts checks them.
package net.minecraft;

public final class class_265 {
	public static final class_265 EMPTY_INTERNAL = new class_265(true);
	public static final class_265 FULL_CUBE_INTERNAL = new class_265(false);

	private final boolean empty;

	private class_265(boolean empty) {
		this.empty = empty;
	}

	public boolean method_1110() {
		return empty;
	}
}
