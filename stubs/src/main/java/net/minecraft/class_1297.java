// Stand-in for Minecraft's Entity (class_1297): holds only what new-tnts calls.
package net.minecraft;

import net.minecraft.server.ConsoleLog;

public abstract class class_1297 {
	private final class_1299<?> type;
	private class_1937 world;
	private double x, y, z;
	private class_243 velocity = class_243.field_1353;
	private float yaw, pitch;
	public float field_5982;
	public int field_6012;
	public boolean field_5960;
	public boolean field_6037;
	public final class_2945 field_6011;
	private boolean onGround, noGravity, removed, invisible, invulnerable;
	private int fireTicks;
	protected double fallDistanceInternal;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 b = new class_2945.class_9222(this);
		method_5693(b);
		this.field_6011 = b.method_56911();
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	protected void method_5652(class_11372 output) {
	}

	protected void method_5749(class_11368 input) {
	}

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_73183() { return world; }
	public String nameInternal() { return String.valueOf(class_7923.field_41177.method_10221(type)); }

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_73189() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
	public double method_23323(double f) { return y + method_17682() * f; }
	public class_243 method_33571() { return new class_243(x, y + method_17682() * 0.85, z); }
	public float method_17682() { return type.heightInternal(); }
	public float widthInternal() { return type.widthInternal(); }
	public class_238 method_5829() {
		double w = widthInternal() / 2.0;
		return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
	}

	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void method_29495(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
	public void method_5859(double x, double y, double z) {
		method_5814(x, y, z);
		if (this instanceof class_1657) ConsoleLog.count("teleport " + nameInternal() + " " + world.method_27983().method_29177() + " " + x + " " + y + " " + z);
	}
	public double method_5649(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; }
	public double method_5858(class_1297 e) { return method_5649(e.x, e.y, e.z); }

	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 v) { velocity = v; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }

	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public void method_5636(float bodyYaw) { }
	public void method_5847(float headYaw) { }

	public boolean method_24828() { return onGround; }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	public boolean method_5740() { return noGravity; }
	public void method_5648(boolean invisible) { this.invisible = invisible; }
	public boolean method_5767() { return invisible; }
	public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
	public boolean invulnerableInternal() { return invulnerable; }
	public boolean method_5863() { return false; }
	public boolean method_5810() { return false; }
	public boolean method_5732() { return true; }
	public boolean method_7325() { return false; }

	public void method_31472() { removed = true; }
	public boolean method_31481() { return removed; }
	public boolean method_5805() { return !removed; }

	public boolean method_5809() { return fireTicks > 0; }
	public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20.0F)); }
	public void method_38785() { fallDistanceInternal = 0; }

	public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, class_3419.field_15245, volume, pitch);
	}

	/**
	 * Moves this same object into the target world and returns it, whereas Minecraft rebuilds a
	 * non-player entity in the new world and returns that new copy.
	 */
	public class_1297 method_61275(class_5454 target) {
		class_3218 dest = target.world;
		if (dest != world && world instanceof class_3218 from) {
			from.removeEntityQuietly(this);
			world = dest;
			dest.addEntityQuietly(this);
		}
		world = dest;
		method_29495(target.pos);
		velocity = target.velocity;
		yaw = target.yaw;
		pitch = target.pitch;
		fallDistanceInternal = 0;
		if (this instanceof class_1657) {
			ConsoleLog.count("teleport " + nameInternal() + " " + dest.method_27983().method_29177() + " " + x + " " + y + " " + z);
		}
		target.post.onTransitionInternal(this);
		return this;
	}

	public void method_5773() {
		baseTickInternal();
		moveTickInternal();
	}

	// What the host sends a client's copy of this entity: position, rotation, velocity, flags and tracked data.
	public void syncFromInternal(class_1297 from) {
		method_5814(from.x, from.y, from.z);
		velocity = from.velocity;
		yaw = from.yaw;
		pitch = from.pitch;
		field_5982 = from.field_5982;
		onGround = from.onGround;
		noGravity = from.noGravity;
		invisible = from.invisible;
		field_6011.copyFromInternal(from.field_6011);
	}

	protected void baseTickInternal() {
		field_5982 = yaw;
		if (fireTicks > 0) {
			fireTicks--;
			if (fireTicks % 20 == 0 && world instanceof class_3218 sw) method_64397(sw, new class_1282("onFire", null, null), 1.0F);
		}
		if (y < world.method_8597().comp_651() - 64) method_31472();
	}

	protected double gravityInternal() { return 0.04; }
	protected double dragInternal() { return 0.98; }
	protected double verticalDragInternal() { return dragInternal(); }

	// Gravity, movement with block collision, then drag (ground friction on x/z).
	protected void moveTickInternal() {
		if (!noGravity) velocity = velocity.method_1031(0, -gravityInternal(), 0);
		moveInternal(velocity.field_1352, velocity.field_1351, velocity.field_1350);
		double d = dragInternal();
		double g = onGround ? 0.7 : 1.0;
		velocity = new class_243(velocity.field_1352 * d * g, velocity.field_1351 * verticalDragInternal(), velocity.field_1350 * d * g);
	}

	/**
	 * Any block whose collision shape is not empty counts as a full solid cube here, unlike
	 * Minecraft, which collides against the block's actual shape.
	 */
	public boolean solidAtInternal(int bx, int by, int bz) {
		class_2338 p = new class_2338(bx, by, bz);
		return !world.method_8320(p).method_26220(world, p).method_1110();
	}

	private boolean columnBlocked(double px, double pz, double fromY, double toY) {
		for (int by = (int) Math.floor(fromY); by <= (int) Math.floor(toY - 1.0E-4); by++) {
			if (solidAtInternal((int) Math.floor(px), by, (int) Math.floor(pz))) return true;
		}
		return false;
	}

	// Moves by (dx, dy, dz), stopping on solid blocks along the centre column.
	public void moveInternal(double dx, double dy, double dz) {
		if (field_5960) {
			method_5814(x + dx, y + dy, z + dz);
			onGround = false;
			return;
		}
		// Unlike Minecraft, which sweeps the whole bounding box and can step up, only the column
		// at floor(x), floor(z) is tested, y first, then x, then z, with no step-up.
		double h = Math.max(method_17682(), 0.1);
		double ny = y + dy;
		boolean landed = false;
		class_2338 landPos = null;
		if (dy < 0) {
			for (int by = (int) Math.floor(y - 1.0E-7); by >= (int) Math.floor(ny); by--) {
				if (solidAtInternal((int) Math.floor(x), by, (int) Math.floor(z))) {
					ny = by + 1;
					landed = true;
					landPos = new class_2338((int) Math.floor(x), by, (int) Math.floor(z));
					break;
				}
			}
		} else if (dy > 0) {
			for (int by = (int) Math.floor(y + h); by <= (int) Math.floor(ny + h - 1.0E-7); by++) {
				if (solidAtInternal((int) Math.floor(x), by, (int) Math.floor(z))) {
					ny = by - h;
					velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
					break;
				}
			}
		}
		y = ny;
		if (landed) velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
		if (dx != 0 && columnBlocked(x + dx, z, y, y + h)) {
			velocity = new class_243(0, velocity.field_1351, velocity.field_1350);
		} else {
			x += dx;
		}
		if (dz != 0 && columnBlocked(x, z + dz, y, y + h)) {
			velocity = new class_243(velocity.field_1352, velocity.field_1351, 0);
		} else {
			z += dz;
		}
		onGround = landed || (dy == 0 && solidAtInternal((int) Math.floor(x), (int) Math.floor(y - 1.0E-3), (int) Math.floor(z)));
		method_5623(dy, onGround, landPos == null ? null : world.method_8320(landPos), landPos);
	}

	protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 pos) {
		if (onGround) {
			if (fallDistanceInternal > 0) onLandedInternal(fallDistanceInternal);
			fallDistanceInternal = 0;
		} else if (heightDifference < 0) {
			fallDistanceInternal -= heightDifference;
		}
	}

	protected void onLandedInternal(double fallDistance) {
	}
}
