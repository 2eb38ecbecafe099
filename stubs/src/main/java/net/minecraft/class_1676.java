// Stand-in for Minecraft's ProjectileEntity (class_1676): holds only what new-tnts calls.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) { this.owner = owner; }
	public class_1297 method_24921() { return owner; }

	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double r = Math.PI / 180.0;
		double x = -Math.sin(yaw * r) * Math.cos(pitch * r);
		double y = -Math.sin((pitch + roll) * r);
		double z = Math.cos(yaw * r) * Math.cos(pitch * r);
		method_7485(x, y, z, speed, divergence);
		class_243 sv = shooter.method_18798();
		method_5762(sv.field_1352, shooter.method_24828() ? 0.0 : sv.field_1351, sv.field_1350);
	}

	public void method_7485(double x, double y, double z, float speed, float divergence) {
		class_5819 rnd = method_73183().field_9229;
		class_243 dir = new class_243(x, y, z).method_1029();
		double spread = 0.0172275 * divergence;
		// The spread is uniform, up to half of 0.0172275 × divergence each way, where Minecraft
		// draws it from a triangular distribution over the full amount.
		dir = dir.method_1031((rnd.method_43058() - 0.5) * spread, (rnd.method_43058() - 0.5) * spread, (rnd.method_43058() - 0.5) * spread);
		method_18799(dir.method_1021(speed));
		double h = Math.sqrt(dir.field_1352 * dir.field_1352 + dir.field_1350 * dir.field_1350);
		method_36456((float) (Math.atan2(dir.field_1352, dir.field_1350) * 180.0 / Math.PI));
		method_36457((float) (Math.atan2(dir.field_1351, h) * 180.0 / Math.PI));
	}

	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3966 eh) method_7454(eh);
		else if (hit instanceof class_3965 bh) method_24920(bh);
	}

	protected void method_7454(class_3966 hit) {
	}

	protected void method_24920(class_3965 hit) {
		method_73183().method_8320(hit.method_17777()).projectileHitInternal(method_73183(), hit, this);
	}

	protected boolean canHitInternal(class_1297 e) {
		// The owner can be hit after five ticks here, where Minecraft waits until the projectile
		// has left the owner's box.
		return e.method_5863() && !e.method_7325() && e.method_5805() && (e != owner || field_6012 > 5);
	}

	@Override
	protected double gravityInternal() { return 0.03; }
	@Override
	protected double dragInternal() { return 0.99; }

	// Walks the path of this tick's velocity in small steps; the first solid block or hittable entity met wins.
	protected class_239 traceInternal(class_243 from, class_243 move) {
		double len = move.method_1033();
		// The path is sampled at most 0.1 blocks apart (a 0.25-block move takes 3 steps, a zero
		// move 1), where Minecraft raycasts the exact block shapes.
		int steps = Math.max(1, (int) Math.ceil(len / 0.1));
		class_238 sweep = new class_238(from, from.method_1019(move)).method_1014(1.0);
		java.util.List<class_1297> candidates = new java.util.ArrayList<>();
		for (class_1297 e : method_73183().method_8335(this, sweep)) if (canHitInternal(e)) candidates.add(e);
		class_2338 prev = class_2338.method_49637(from.field_1352, from.field_1351, from.field_1350);
		for (int i = 1; i <= steps; i++) {
			class_243 p = from.method_1019(move.method_1021((double) i / steps));
			class_2338 bp = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
			if (!bp.equals(prev) && solidAtInternal(bp.method_10263(), bp.method_10264(), bp.method_10260())) {
				class_2350 side = sideInternal(prev, bp);
				return new class_3965(faceInternal(from, move, bp, side), bp);
			}
			prev = bp;
			for (class_1297 e : candidates) {
				if (containsInternal(e.method_5829().method_1014(0.3), p)) return new class_3966(e, p);
			}
		}
		return null;
	}

	private static boolean containsInternal(class_238 b, class_243 p) {
		return p.field_1352 >= b.field_1323 && p.field_1352 <= b.field_1320 && p.field_1351 >= b.field_1322 && p.field_1351 <= b.field_1325 && p.field_1350 >= b.field_1321 && p.field_1350 <= b.field_1324;
	}

	// Where the path crosses the plane of the face it enters through.
	private static class_243 faceInternal(class_243 from, class_243 move, class_2338 bp, class_2350 side) {
		double[] f = {from.field_1352, from.field_1351, from.field_1350}, m = {move.field_1352, move.field_1351, move.field_1350}, r = new double[3];
		int[] b = {bp.method_10263(), bp.method_10264(), bp.method_10260()}, o = {side.method_10148(), side.method_10164(), side.method_10165()};
		int a = o[0] != 0 ? 0 : o[1] != 0 ? 1 : 2;
		double plane = b[a] + (o[a] > 0 ? 1 : 0), t = (plane - f[a]) / m[a];
		for (int i = 0; i < 3; i++) r[i] = i == a ? plane : f[i] + m[i] * t;
		return new class_243(r[0], r[1], r[2]);
	}

	private static class_2350 sideInternal(class_2338 from, class_2338 to) {
		if (from.method_10264() > to.method_10264()) return class_2350.field_11036;
		if (from.method_10264() < to.method_10264()) return class_2350.field_11033;
		if (from.method_10263() > to.method_10263()) return class_2350.field_11034;
		if (from.method_10263() < to.method_10263()) return class_2350.field_11039;
		return from.method_10260() > to.method_10260() ? class_2350.field_11035 : class_2350.field_11043;
	}

	@Override
	public void method_5773() {
		baseTickInternal();
		if (method_31481()) return;
		class_243 from = method_73189();
		class_243 move = method_18798();
		class_239 hit = traceInternal(from, move);
		if (hit != null && !method_73183().method_8608()) {
			method_29495(hit.method_17784());
			method_7488(hit);
		} else {
			method_29495(from.method_1019(move));
		}
		if (method_31481() || stuckInternal()) return;
		class_243 v = method_18798().method_1021(dragInternal());
		method_18799(method_5740() ? v : v.method_1031(0, -gravityInternal(), 0));
	}

	protected boolean stuckInternal() { return false; }
}
