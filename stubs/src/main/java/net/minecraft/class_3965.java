// Stand-in for Minecraft's BlockHitResult (class_3965): holds only what new-tnts calls.
package net.minecraft;

public class class_3965 extends class_239 {
	private final class_2350 side;
	private final class_2338 blockPos;
	private final boolean insideBlock;

	public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
		super(pos);
		this.side = side;
		this.blockPos = blockPos;
		this.insideBlock = insideBlock;
	}

	public class_2338 method_17777() {
		return blockPos;
	}

	public class_2350 sideInternal() {
		return side;
	}
}
