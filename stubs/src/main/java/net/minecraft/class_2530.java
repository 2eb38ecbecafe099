// Stand-in for Minecraft's TntBlock (class_2530): holds only what new-tnts calls (priming by method_10738).
package net.minecraft;

public class class_2530 extends class_2248 {
	public class_2530(class_4970.class_2251 settings) {
		super(settings);
	}

	/** Primes TNT at pos (the caller removes the block); false on the client. */
	public static boolean method_10738(class_1937 world, class_2338 pos) {
		if (world.method_8608()) {
			return false;
		}
		double x = pos.method_10263() + 0.5D, y = pos.method_10264(), z = pos.method_10260() + 0.5D;
		world.method_8649(new class_1541(world, x, y, z, null));
		// No game event is emitted here, unlike Minecraft's TntBlock.
		world.method_43128(null, x, y, z, class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
		return true;
	}
}
