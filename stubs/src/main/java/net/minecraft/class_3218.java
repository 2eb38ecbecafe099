// Stand-in for Minecraft's ServerWorld (class_3218): holds only what new-tnts calls, plus the tick
// the stand-in server drives.
package net.minecraft;

import net.minecraft.server.ConsoleLog;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server, class_5321<class_1937> key) {
		super(key, false);
		this.server = server;
	}

	public MinecraftServer method_8503() { return server; }

	/** Each live entity in spawn order: age, then tick (only players while frozen); then drops the removed. */
	public void tickWorld() {
		boolean frozen = server.method_54833().isFrozenInternal();
		if (!frozen) {
			timeOfDay++;
		}
		for (class_1297 e : new ArrayList<>(entityList())) {
			if (e.method_31481() || e.method_73183() != this) continue;
			if (frozen && !(e instanceof class_1657)) continue;
			e.field_6012++;
			e.method_5773();
		}
		entityList().removeIf(e -> {
			if (!e.method_31481()) return false;
			ConsoleLog.count("removed " + class_7923.field_41177.method_10221(e.method_5864()));
			return true;
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<class_3222> method_18456() {
		return (List<class_3222>) super.method_18456();
	}

	public void method_29199(long time) {
		timeOfDay = time;
		ConsoleLog.count("time set " + time);
	}

	public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
		// Only logs; rain and thunder state stay unchanged and the durations are ignored, unlike
		// Minecraft, which changes the weather.
		ConsoleLog.count(raining ? (thundering ? "weather thunder" : "weather rain") : "weather clear");
	}

	public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ConsoleLog.count("particles");
		// Returns the requested count, unlike Minecraft, which returns how many players the
		// particles were sent to.
		return count;
	}
}
