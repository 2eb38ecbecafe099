// Stand-in for Minecraft's MinecraftClient (class_310): the singleplayer client with its integrated server; it ticks and renders frames by recording.
package net.minecraft;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.ConsoleLog;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final int STOP_TICKS = 3;
	/**
	 * A fixed frustum distance in blocks, unlike Minecraft, which derives it from the view
	 * distance option.
	 */
	private static final double RENDER_DISTANCE = 192.0;
	private static final String[] DIFFICULTIES = {"peaceful", "easy", "normal", "hard"};

	public class_638 field_1687;
	// Places the host player in a freshly created world (set by the singleplayer start).
	public Consumer<MinecraftServer> worldStartedInternal;
	private MinecraftServer server;
	private int stopTicks = -1;
	private Map<class_1299<?>, class_897<?, ?>> renderers;
	// Vanilla entity types have their own renderers in Minecraft; here a TNT recorder and a plain recorder.
	private final class_897<?, ?> vanillaTnt = new class_956(null);
	private final class_897<?, ?> vanilla = new class_897<class_1297, class_10017>(null) {
		@Override
		public class_10017 method_55269() {
			return new class_10017();
		}

		@Override
		public void method_4054(class_10017 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
			if (!state.field_53333) queue.submitOtherInternal(matrices, "entity");
		}
	};

	public class_310(MinecraftServer server) {
		this.server = server;
		ServerPlayNetworking.clientEndInternal = ClientPlayNetworking.CLIENT_END_INTERNAL;
	}

	public boolean method_1542() {
		return server != null;
	}

	public boolean method_1496() {
		return server != null && stopTicks < 0;
	}

	// Disconnect: the client world goes at once, the integrated server stops and unloads over the next ticks.
	public void method_73360(class_2561 reason) {
		field_1687 = null;
		if (server != null && stopTicks < 0) {
			server.stopInternal();
			stopTicks = STOP_TICKS;
		}
	}

	public class_7196 method_41735() {
		return new class_7196(this);
	}

	public void method_1507(class_437 screen) {
		// Only logs the screen's class name; Minecraft would open the screen.
		ConsoleLog.count("screen " + screen.getClass().getSimpleName());
	}

	public void startWorldInternal(String folder, class_1940 info, class_5285 options, class_7723 dimensions) {
		if (server != null) throw new IllegalStateException("an integrated server is still running");
		server = new MinecraftServer(false);
		for (class_3218 w : server.worldsInternal()) w.setDifficultyInternal(info.difficultyInternal());
		ConsoleLog.count("world created " + info.nameInternal() + " (seed " + options.seedInternal() + ", preset " + dimensions.presetInternal() + ", "
			+ info.gameModeInternal().nameInternal() + ", difficulty " + DIFFICULTIES[info.difficultyInternal().method_5461()] + ")");
		if (worldStartedInternal != null) {
			worldStartedInternal.accept(server);
		} else {
			server.setHostInternal("Player");
			class_3218 overworld = server.method_3847(class_1937.field_25179);
			class_3222 p = new class_3222(server, overworld, "Player");
			p.method_5814(0.5, -60, 0.5);
			overworld.addEntityQuietly(p);
		}
		class_3222 host = hostInternal();
		if (host != null) host.setCreativeInternal(info.gameModeInternal() == class_1934.field_9220);
		followHost();
	}

	public class_3222 hostInternal() {
		if (server == null) return null;
		for (class_3218 w : server.worldsInternal()) {
			for (class_1297 e : w.entityList()) if (e instanceof class_3222 p && server.method_19466(p.method_72498())) return p;
		}
		return null;
	}

	private void followHost() {
		if (!method_1496()) return;
		class_3222 host = hostInternal();
		class_3218 w = host == null ? null : host.method_51469();
		if (w == null) field_1687 = null;
		else if (field_1687 == null || field_1687.serverWorldInternal() != w) field_1687 = new class_638(w);
	}

	public void tickClientInternal() {
		if (stopTicks > 0 && --stopTicks == 0) {
			server = null;
			stopTicks = -1;
		}
		followHost();
		if (field_1687 != null) field_1687.tickInternal();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
		renderFrameInternal();
	}

	// One frame: every entity copy in the client world through the renderer of its type.
	public void renderFrameInternal() {
		if (field_1687 == null) return;
		if (renderers == null) renderers = class_5619.createRenderersInternal(new class_5617.class_5618());
		class_3222 host = hostInternal();
		// The eye is always 1.62 above the host's feet, Minecraft's standing eye height, so
		// crouching or swimming poses do not move the camera as they do in Minecraft.
		class_12075 camera = host == null ? new class_12075(0, 0, 0)
			: new class_12075(host.method_23317(), host.method_23318() + 1.62, host.method_23321());
		class_4604 frustum = new class_4604(camera.xInternal, camera.yInternal, camera.zInternal, RENDER_DISTANCE);
		class_11659 queue = new class_11659();
		for (class_1297 e : new ArrayList<>(field_1687.entityList())) {
			class_897<?, ?> r = renderers.get(e.method_5864());
			if (r == null && "minecraft".equals(class_7923.field_41177.method_10221(e.method_5864()).method_12836())) r = e instanceof class_1541 ? vanillaTnt : vanilla;
			if (r != null && r.renderFrameInternal(e, frustum, camera, queue)) {
				ConsoleLog.count("rendered " + class_7923.field_41177.method_10221(e.method_5864()) + " by " + (r.getClass().isAnonymousClass() ? "vanilla recorder" : r.getClass().getSimpleName()));
			}
		}
		ConsoleLog.count("frame");
	}
}
