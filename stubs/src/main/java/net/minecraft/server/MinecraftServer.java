// Stand-in for Minecraft's MinecraftServer: holds only what new-tnts calls, plus the ticking the
// stand-in starts drive. It holds the overworld, the nether and the end.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_11560;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3300;
import net.minecraft.class_5321;
import net.minecraft.class_8921;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Server double built with three worlds already present and a host name set by hand; each tick
 * runs every world in insertion order, then fires the end-of-tick event, until stopped.
 */
public class MinecraftServer {
	private final boolean dedicated;
	private final class_8921 tickManager = new class_8921();
	private final class_3300 resourceManager = new class_3300();
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private String hostName;
	private boolean running = true;

	public MinecraftServer(boolean dedicated) {
		this.dedicated = dedicated;
		worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
		worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180));
		worlds.put(class_1937.field_25181, new class_3218(this, class_1937.field_25181));
	}

	public class_8921 method_54833() {
		return tickManager;
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public boolean method_3816() {
		return dedicated;
	}

	/** True for the player hosting an integrated server; a dedicated server has no host. */
	public boolean method_19466(class_11560 player) {
		return !dedicated && hostName != null && hostName.equals(player.nameInternal());
	}

	public class_3300 method_34864() {
		return resourceManager;
	}

	public Iterable<class_3218> worldsInternal() {
		return worlds.values();
	}

	public void setHostInternal(String name) {
		this.hostName = name;
	}

	public boolean isRunningInternal() {
		return running;
	}

	public void stopInternal() {
		running = false;
	}

	/** One server tick: every world ticks its entities, then END_SERVER_TICK fires. */
	public void tickInternal() {
		if (!running) {
			return;
		}
		for (class_3218 world : worlds.values()) {
			world.tickWorld();
		}
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
