// Stand-in for Minecraft's ClientWorld (class_638): the client's view of the world its player is in.
package net.minecraft;

import java.util.List;

public class class_638 {
	public static final class_2561 field_61021 = class_2561.method_43471("multiplayer.status.quitting");
	private final class_3218 world;

	public class_638(class_3218 world) {
		this.world = world;
	}

	public class_3218 serverWorldInternal() {
		return world;
	}

	public List<class_1297> entitiesInternal() {
		return world.entityList();
	}
}
