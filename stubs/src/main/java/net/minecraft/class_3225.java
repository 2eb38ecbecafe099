// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): holds only what new-tnts calls.
package net.minecraft;

public class class_3225 {
	private final class_3222 player;

	public class_3225(class_3222 player) {
		this.player = player;
	}

	public class_1934 method_14257() {
		// Only creative or survival here; Minecraft also has adventure and spectator.
		return player.isCreativeInternal() ? class_1934.field_9220 : class_1934.field_9215;
	}
}
