// Stand-in for Minecraft's EntityModel (class_583): a part tree posed from a render state.
package net.minecraft;

import java.util.List;

public abstract class class_583<S extends class_10017> {
	private final class_630 root;
	private final List<class_630> parts;

	protected class_583(class_630 root) {
		this.root = root;
		this.parts = root.allPartsInternal();
	}

	public void method_2819(S state) {
		for (class_630 p : parts) p.resetPoseInternal();
	}

	public class_630 rootInternal() {
		return root;
	}
}
