// Stand-in for Minecraft's Explosion (class_1927): removes blocks in a sphere and hurts and pushes entities.
package net.minecraft;

import net.minecraft.server.ConsoleLog;

import java.util.ArrayList;
import java.util.List;

public class class_1927 {
	private final class_1937 world;
	private final class_1297 source;
	private final double x, y, z;
	private final float power;
	private final boolean fire;
	private final class_1937.class_7867 type;

	public class_1927(class_1937 world, class_1297 source, double x, double y, double z, float power, boolean fire, class_1937.class_7867 type) {
		this.world = world;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.power = power;
		this.fire = fire;
		this.type = type;
	}

	public void explodeInternal() {
		ConsoleLog.count("explosion power " + power + " " + type.nameInternal);
		if (type != class_1937.class_7867.field_40888) breakBlocksInternal();
		hurtEntitiesInternal();
	}

	/** Radius = power: every non-fluid block with hardness >= 0 whose centre lies inside goes (loaded chunks only). */
	private void breakBlocksInternal() {
		// Every block in the sphere goes here, with no rays, blast resistance or drops, unlike
		// Minecraft, where resistant blocks shield the blast and broken blocks can drop loot.
		double r = power, r2 = r * r;
		int minY = world.method_8597().comp_651(), maxY = minY + world.method_8597().comp_652() - 1;
		int y0 = Math.max(minY, (int) Math.floor(y - r)), y1 = Math.min(maxY, (int) Math.floor(y + r));
		List<class_2338> hit = new ArrayList<>();
		for (int cx = (int) Math.floor(x - r) >> 4; cx <= (int) Math.floor(x + r) >> 4; cx++) {
			for (int cz = (int) Math.floor(z - r) >> 4; cz <= (int) Math.floor(z + r) >> 4; cz++) {
				if (!world.method_8393(cx, cz)) continue;
				class_2826[] sections = world.method_8497(cx, cz).method_12006();
				for (int s = (y0 - minY) >> 4; s <= (y1 - minY) >> 4; s++) {
					class_2826 section = sections[s];
					if (section == null || section.method_38292()) continue;
					for (int ly = 0; ly < 16; ly++) {
						int by = minY + (s << 4) + ly;
						double dy = by + 0.5 - y;
						if (dy * dy > r2) continue;
						for (int lx = 0; lx < 16; lx++) {
							double dx = (cx << 4) + lx + 0.5 - x;
							if (dx * dx + dy * dy > r2) continue;
							for (int lz = 0; lz < 16; lz++) {
								double dz = (cz << 4) + lz + 0.5 - z;
								if (dx * dx + dy * dy + dz * dz > r2) continue;
								class_2680 state = section.method_12254(lx, ly, lz);
								if (state.method_26215() || !state.method_26227().method_15769()) continue;
								class_2338 pos = new class_2338((cx << 4) + lx, by, (cz << 4) + lz);
								if (state.method_26214(world, pos) >= 0.0F) hit.add(pos);
							}
						}
					}
				}
			}
		}
		class_2680 air = class_2246.field_10124.method_9564();
		for (class_2338 pos : hit) {
			class_2680 state = world.method_8320(pos);
			if (state.method_26215()) continue;
			world.method_8652(pos, air, 3);
			if (world instanceof class_3218 server) state.method_26204().method_9586(server, pos, this);
		}
		if (fire) {
			class_2680 flame = class_1937.vanillaStateInternal("fire");
			for (class_2338 pos : hit) {
				if (world.field_9229.method_43048(3) == 0 && world.method_8320(pos).method_26215() && world.method_8320(pos.method_10074()).isSolidInternal()) {
					world.method_8652(pos, flame, 3);
				}
			}
		}
	}

	/** Entities within twice the power: damage and a push away from the centre, both falling off with distance. */
	private void hurtEntitiesInternal() {
		double reach = power * 2.0;
		class_238 area = new class_238(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
		class_1297 attacker = source instanceof class_1541 tnt ? tnt.method_6970() : source;
		class_1282 damage = world.method_48963().method_48819(source, attacker);
		for (class_1297 e : world.method_8335(source, area)) {
			double dx = e.method_23317() - x, dy = e.method_23318() + e.method_17682() * 0.5 - y, dz = e.method_23321() - z;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > reach) continue;
			double impact = 1.0 - dist / reach;
			// Damage here is 1 + 8 × power × impact², with no exposure check; Minecraft's damage
			// and push are both scaled by how much of the entity is exposed to the blast.
			if (world instanceof class_3218 server) e.method_64397(server, damage, (float) (1.0 + 8.0 * power * impact * impact));
			if (dist > 1.0E-4) {
				e.method_5762(dx / dist * impact, dy / dist * impact, dz / dist * impact);
				e.field_6037 = true;
			}
		}
	}
}
