// Stand-in for Minecraft's singleplayer start: the dedicated start's loading and console, plus the client entrypoint,
// an integrated server hosting "Player", and a client ticked (and rendering a frame) after every server tick.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_5619;
import net.minecraft.server.MinecraftServer;

public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws IOException {
		net.minecraft.server.Main.loadMod(System.out);
		for (ClientModInitializer c : FabricLoader.getInstance().entrypointsInternal("client", ClientModInitializer.class)) c.onInitializeClient();
		MinecraftServer server = new MinecraftServer(false);
		server.setHostInternal("Player");
		class_310 client = new class_310(server);
		System.out.println("entity renderers: " + client.renderersInternal().size() + " of " + class_5619.factoriesInternal().size() + " registered");
		System.out.println("model layers: " + EntityModelLayerRegistry.providersInternal().size());
		ClientPlayNetworking.receiversInternal().keySet().forEach(id -> System.out.println("payload receiver: " + id.idInternal()));
		System.out.println("END_CLIENT_TICK listeners: " + ClientTickEvents.END_CLIENT_TICK.listenerCountInternal());
		net.minecraft.server.Main.Console console = new net.minecraft.server.Main.Console(server, System.out);
		client.worldStartedInternal = s -> {
			s.setHostInternal("Player");
			console.attach(s);
		};
		console.afterTick = client::tickClientInternal;
		console.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}
}
