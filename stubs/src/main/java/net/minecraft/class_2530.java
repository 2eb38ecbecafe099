// Stand-in for Minecraft's TntBlock (class_2530): vanilla priming by flint and steel, redstone, explosions and burning projectiles.
package net.minecraft;

public class class_2530 extends class_2248 {
	public class_2530(class_4970.class_2251 settings) {
		super(settings);
	}

	/** Primes TNT at pos (the caller removes the block); false on the client. */
	public static boolean method_10738(class_1937 world, class_2338 pos) {
		return primeInternal(world, pos, null, -1);
	}

	static boolean primeInternal(class_1937 world, class_2338 pos, class_1309 igniter, int fuse) {
		if (world.method_8608()) {
			return false;
		}
		double x = pos.method_10263() + 0.5D, y = pos.method_10264(), z = pos.method_10260() + 0.5D;
		class_1541 tnt = new class_1541(world, x, y, z, igniter);
		if (fuse >= 0) {
			tnt.method_6967(fuse);
		}
		world.method_8649(tnt);
		world.method_43128(null, x, y, z, class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
		return true;
	}

	private static void primeAndRemove(class_1937 world, class_2338 pos, class_1309 igniter) {
		if (primeInternal(world, pos, igniter, -1)) {
			world.method_8650(pos, false);
		}
	}

	@Override
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (!stack.method_31574(class_1802.field_8884)) {
			return class_1269.field_5811;
		}
		primeAndRemove(world, pos, player);
		if (!world.method_8608()) {
			stack.method_71012(1, player, hand);
		}
		return class_1269.field_5812;
	}

	@Override
	protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 orientation, boolean notify) {
		if (world.method_49803(pos)) {
			primeAndRemove(world, pos, null);
		}
	}

	@Override
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		if (!oldState.method_27852(this) && world.method_49803(pos)) {
			primeAndRemove(world, pos, null);
		}
	}

	/** Chain reaction: a shorter, random fuse (the explosion removes the block). */
	@Override
	public void method_9586(class_3218 world, class_2338 pos, class_1927 explosion) {
		primeInternal(world, pos, null, 10 + world.field_9229.method_43048(20));
	}

	@Override
	protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
		if (projectile.method_5809()) {
			primeAndRemove(world, hit.method_17777(), null);
		}
	}
}
