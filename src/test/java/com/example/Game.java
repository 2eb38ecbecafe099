/*
 * Each Game builds its own dedicated server and console, while the mod's registration output is
 * cached in a static field. run resets the shared buffer before feeding the commands, so each call
 * returns only what those commands printed. The static helpers then check that text by whole
 * stripped line, by substring, or by the number at the end of a line.
 */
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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Test helper: a dedicated server with the start's console, fed commands as a user types them.
 * The mod is loaded once per JVM, as the loader does.
 */
final class Game {
	/**
	 * Stays null until the first registration call loads the mod.
	 */
	private static String registration;

	final MinecraftServer server;
	final Main.Console console;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	Game() {
		registration();
		server = new MinecraftServer(true);
		// The console prints into this Game's own buffer, so separate Games never mix their
		// output.
		console = new Main.Console(server, new PrintStream(bytes, true, StandardCharsets.UTF_8));
	}

	/** What the start prints after loading the mod. */
	static synchronized String registration() {
		// This check runs under the class lock, so Main.loadMod runs once even when tests
		// construct Games in parallel.
		if (registration == null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Main.loadMod(new PrintStream(out, true, StandardCharsets.UTF_8));
			registration = out.toString(StandardCharsets.UTF_8);
		}
		return registration;
	}

	/** Runs the commands and returns what the console printed for them. */
	String run(String... commands) {
		return run(console, bytes, commands);
	}

	/** Feeds the commands to a console printing into bytes, and returns what it printed. */
	static String run(Main.Console console, ByteArrayOutputStream bytes, String... commands) {
		// The reset comes before the run, so output from earlier calls is dropped.
		bytes.reset();
		try {
			// The commands are joined with newlines and read as lines, just as if they were typed
			// one by one.
			console.run(new BufferedReader(new StringReader(String.join("\n", commands))));
		} catch (IOException e) {
			// Wrapped in an unchecked exception, so callers need no throws clause.
			throw new UncheckedIOException(e);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/** Places a new-tnts block at 0 -60 0 and lights it with flint and steel. */
	String light(String id) {
		return light(id, "0 -60 0");
	}

	/** Places a new-tnts block at "x y z" and lights it with flint and steel. */
	String light(String id, String at) {
		return run("/setblock " + at + " new-tnts:" + id, "/give @p minecraft:flint_and_steel", "use " + at);
	}

	/** Asserts that each line is a whole printed line (indent aside). */
	static void has(String out, String... lines) {
		// Stripping makes the check ignore indentation, but the rest of the line must match
		// exactly.
		List<String> got = out.lines().map(String::strip).toList();
		for (String line : lines) {
			assertTrue(got.contains(line), line + " missing from:\n" + out);
		}
	}

	/** Asserts that the output contains each text somewhere. */
	static void shows(String out, String... texts) {
		for (String text : texts) {
			assertTrue(out.contains(text), text + " missing from:\n" + out);
		}
	}

	/** The number after "  <key> " on a printed line (a count, a net change or an xN), 0 when absent, 1 for a bare line. */
	static int n(String out, String key) {
		// The line must start with exactly two spaces, and (?m) anchors on each line. For example,
		// the key "spawned minecraft:tnt" on "  spawned minecraft:tnt x16" gives 16, "+7" parses
		// as 7, and a bare "  time frozen" gives 1. Only the first match is read.
		Matcher m = Pattern.compile("(?m)^  " + Pattern.quote(key) + "(?: x| )?([+-]?\\d+)?$").matcher(out);
		return !m.find() ? 0 : m.group(1) == null ? 1 : Integer.parseInt(m.group(1));
	}
}
