// Stand-in for Minecraft's ClientWorld (class_638): the client's world. It shows the blocks of the server world the
// host is in (the host's chunk data) and holds the client's own copies of that world's entities.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_638 extends class_1937 {
	public static final class_2561 field_61021 = class_2561.method_43471("multiplayer.status.quitting");
	private final class_3218 world;
	/** Server entity -> its client copy (null for players), in spawn order; kept once a copy removes itself. */
	private final Map<class_1297, class_1297> copies = new LinkedHashMap<>();

	public class_638(class_3218 world) {
		super(world.method_27983(), true);
		this.world = world;
	}

	public class_3218 serverWorldInternal() {
		return world;
	}

	@Override
	public class_2818 method_8497(int chunkX, int chunkZ) {
		return world.method_8497(chunkX, chunkZ);
	}

	/** One client tick: new server entities get a copy, each copy takes its entity's update and ticks (not while the
	 * server is frozen); copies whose server entity is gone are dropped. */
	public void tickInternal() {
		for (class_1297 e : world.entityList()) {
			if (e.method_31481() || copies.containsKey(e)) continue;
			// Copies are built straight from each server entity's type, whereas Minecraft's client
			// learns of entities from spawn packets.
			class_1297 copy = e.method_5864().method_5883(this, class_3730.field_16467);
			copies.put(e, copy);
			if (copy != null) addEntityQuietly(copy);
		}
		copies.entrySet().removeIf(c -> {
			if (!c.getKey().method_31481() && c.getKey().method_73183() == world) return false;
			if (c.getValue() != null) c.getValue().method_31472();
			return true;
		});
		boolean frozen = world.method_8503().method_54833().isFrozenInternal();
		copies.forEach((e, copy) -> {
			if (copy == null || copy.method_31481()) return;
			copy.syncFromInternal(e);
			if (frozen) return;
			copy.field_6012++;
			copy.method_5773();
		});
		entityList().removeIf(class_1297::method_31481);
	}
}
