// Stand-in for Minecraft's singleplayer start: the dedicated start's loading and console, plus the client entrypoint,
// an integrated server hosting "Player", and a client ticked (and rendering a frame) after every server tick.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_922;
import net.minecraft.class_953;
import net.minecraft.class_956;
import net.minecraft.server.MinecraftServer;

public final class Main {
	private Main() {
	}

	/**
	 * Ignores args, which Minecraft's client main parses for username, directories and more.
	 */
	public static void main(String[] args) throws IOException {
		net.minecraft.server.Main.loadMod(System.out);
		loadClient(System.out);
		MinecraftServer server = new MinecraftServer(false);
		server.setHostInternal("Player");
		console(new class_310(server), server, System.out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Runs the mod's client entrypoints, then prints what they registered. */
	public static void loadClient(PrintStream out) {
		for (ClientModInitializer c : FabricLoader.getInstance().entrypointsInternal("client", ClientModInitializer.class)) c.onInitializeClient();
		Map<class_1299<?>, class_897<?, ?>> renderers = class_5619.createRenderersInternal(new class_5617.class_5618());
		int types = 0, covered = 0, tnt = 0, item = 0, mob = 0;
		for (class_1299<?> type : class_7923.field_41177) {
			if (!"new-tnts".equals(class_7923.field_41177.method_10221(type).method_12836())) continue;
			types++;
			class_897<?, ?> r = renderers.get(type);
			if (r == null) continue;
			covered++;
			if (r instanceof class_956) tnt++;
			else if (r instanceof class_953) item++;
			else if (r instanceof class_922) mob++;
		}
		out.println("entity renderers: " + covered + " of " + types + " entity types (" + tnt + " TNT, " + item + " thrown item, " + mob + " mob)");
		out.println("model layers: " + EntityModelLayerRegistry.providersInternal().size());
		ClientPlayNetworking.receiversInternal().keySet().forEach(id -> out.println("payload receiver: " + id.idInternal()));
		out.println("END_CLIENT_TICK listeners: " + ClientTickEvents.END_CLIENT_TICK.listenerCountInternal());
	}

	/** The console of the host player: the client ticks after every server tick and follows it into each new world. */
	public static net.minecraft.server.Main.Console console(class_310 client, MinecraftServer server, PrintStream out) {
		net.minecraft.server.Main.Console console = new net.minecraft.server.Main.Console(server, out);
		client.worldStartedInternal = s -> {
			s.setHostInternal("Player");
			console.attach(s);
		};
		console.afterTick = client::tickClientInternal;
		return console;
	}
}
