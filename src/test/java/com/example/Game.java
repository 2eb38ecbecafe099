package com.example;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: a dedicated server with the start's console, fed commands as a user types them.
 * The mod is loaded once per JVM, as the loader does.
 */
final class Game {
	private static String registration;

	final MinecraftServer server;
	final Main.Console console;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	Game() {
		registration();
		server = new MinecraftServer(true);
		console = new Main.Console(server, new PrintStream(bytes, true, StandardCharsets.UTF_8));
	}

	/** What the start prints after loading the mod. */
	static synchronized String registration() {
		if (registration == null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Main.loadMod(new PrintStream(out, true, StandardCharsets.UTF_8));
			registration = out.toString(StandardCharsets.UTF_8);
		}
		return registration;
	}

	/** Runs the commands and returns what the console printed for them. */
	String run(String... commands) {
		bytes.reset();
		try {
			console.run(new BufferedReader(new StringReader(String.join("\n", commands))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/** Places a new-tnts block at 0 -60 0 and lights it with flint and steel. */
	String light(String id) {
		return run("/setblock 0 -60 0 new-tnts:" + id, "/give @p minecraft:flint_and_steel", "use 0 -60 0");
	}
}
