// Stand-in for Minecraft's dedicated server start: loads the mod through fabric.mod.json, prints
// what it registered, puts one player in the overworld and reads console commands from standard
// input (the commands are listed in the README).
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_1937;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class Main {
	private Main() {
	}

	/**
	 * Ignores args, which Minecraft's dedicated server parses for options such as nogui and port.
	 */
	public static void main(String[] args) throws IOException {
		loadMod(System.out);
		MinecraftServer server = new MinecraftServer(true);
		Console console = new Console(server, System.out);
		console.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Runs the mod's main entrypoints, then prints what the mod registered. */
	public static void loadMod(PrintStream out) {
		class_7923.bootstrapInternal();
		for (ModInitializer initializer : FabricLoader.getInstance().entrypointsInternal("main", ModInitializer.class)) {
			initializer.onInitialize();
		}
		printRegistered(out);
	}

	private static final String MOD_ID = "new-tnts";

	private static <T> List<T> ofMod(Iterable<T> registry, java.util.function.Function<T, class_2960> id) {
		List<T> result = new ArrayList<>();
		for (T value : registry) {
			if (MOD_ID.equals(id.apply(value).method_12836())) {
				result.add(value);
			}
		}
		return result;
	}

	public static void printRegistered(PrintStream out) {
		List<class_2248> blocks = ofMod(class_7923.field_41175, class_7923.field_41175::method_10221);
		List<class_1792> items = ofMod(class_7923.field_41178, class_7923.field_41178::method_10221);
		List<class_1299<?>> types = ofMod(class_7923.field_41177, class_7923.field_41177::method_10221);
		List<class_1761> groups = ofMod(class_7923.field_44687, class_7923.field_44687::method_10221);
		List<class_3414> sounds = ofMod(class_7923.field_41172, class_7923.field_41172::method_10221);
		out.println("Loaded mod " + MOD_ID);
		out.println("blocks: " + blocks.size());
		int blockItems = 0;
		List<String> others = new ArrayList<>();
		for (class_1792 item : items) {
			if (item instanceof class_1747) {
				blockItems++;
			} else {
				others.add(class_7923.field_41178.method_10221(item).method_12832() + " (stack " + item.maxCountInternal() + ")");
			}
		}
		out.println("items: " + items.size() + " (" + blockItems + " block items; " + others.size() + " others: " + String.join(", ", others) + ")");
		out.println("entity types: " + types.size());
		for (class_1761 group : groups) {
			out.println("item group " + class_7923.field_44687.method_10221(group) + ": " + group.entriesInternal().size() + " entries");
		}
		Map<String, Integer> flammable = new TreeMap<>();
		for (Map.Entry<class_2248, int[]> entry : FlammableBlockRegistry.getDefaultInstance().entriesInternal().entrySet()) {
			flammable.merge(entry.getValue()[0] + "/" + entry.getValue()[1], 1, Integer::sum);
		}
		flammable.forEach((pair, n) -> out.println("flammable blocks: " + n + " (burn/spread " + pair + ")"));
		List<String> attributeSets = new ArrayList<>();
		for (class_1299<?> type : FabricDefaultAttributeRegistry.DEFAULTS.keySet()) {
			attributeSets.add(class_7923.field_41177.method_10221(type).method_12832());
		}
		out.println("default attribute sets: " + attributeSets.size() + " (" + String.join(", ", attributeSets) + ")");
		PayloadTypeRegistry.typesInternal().keySet().forEach(id -> out.println("payload type: " + id.idInternal()));
		for (class_3414 sound : sounds) {
			out.println("sound event: " + class_7923.field_41172.method_10221(sound));
		}
		out.println("END_SERVER_TICK listeners: " + ServerTickEvents.END_SERVER_TICK.listenerCountInternal());
	}

	/** The console: one command a line; `#` starts a comment. */
	public static class Console {
		public MinecraftServer server;
		public class_3222 player;
		/** Runs after every server tick; the singleplayer start ticks its client here. */
		public Runnable afterTick = () -> {
		};
		private final PrintStream out;

		public Console(MinecraftServer server, PrintStream out) {
			this.out = out;
			attach(server);
		}

		/** Puts a fresh player, "Player", in the server's overworld at 0.5 -60 0.5. */
		public void attach(MinecraftServer server) {
			this.server = server;
			class_3218 overworld = server.method_3847(class_1937.field_25179);
			player = new class_3222(server, overworld, "Player");
			player.method_5814(0.5, -60, 0.5);
			overworld.addEntityQuietly(player);
		}

		public void run(BufferedReader in) throws IOException {
			String line;
			while ((line = in.readLine()) != null) {
				int hash = line.indexOf('#');
				String command = (hash >= 0 ? line.substring(0, hash) : line).trim();
				if (command.isEmpty()) {
					continue;
				}
				out.println("> " + command);
				try {
					execute(command);
				} catch (RuntimeException e) {
					out.println("error: " + e);
				}
				// What the command itself set off, such as a TNT lit by `use`.
				for (String happened : ConsoleLog.drain()) {
					out.println("  " + happened);
				}
			}
		}

		public void tick() {
			server.tickInternal();
			afterTick.run();
		}

		private class_3218 world() {
			return (class_3218) player.method_73183();
		}

		public void execute(String command) {
			String[] a = command.split("\\s+");
			switch (a[0]) {
				case "/setblock" -> {
					class_2338 pos = pos(a, 1);
					// A mode after the state (destroy, keep or replace) is ignored here, unlike
					// vanilla /setblock.
					world().method_8652(pos, parseState(a[4]), 3);
					out.println("set " + a[4] + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
				}
				case "/fill" -> {
					class_2680 state = parseState(a[7]);
					int n = 0;
					// There is no size limit or fill mode here, while vanilla /fill refuses boxes
					// over its modification limit (32768 blocks by default) and takes modes such
					// as hollow and outline.
					for (class_2338 pos : box(a, 1)) {
						world().method_8652(pos, state, 3);
						n++;
					}
					out.println("filled " + n + " blocks with " + a[7]);
				}
				case "/summon" -> summon(a);
				case "/give" -> {
					class_1792 item = class_7923.field_41178.getInternal(class_2960.parseInternal(a[2]));
					if (item == null) {
						throw new IllegalArgumentException("unknown item " + a[2]);
					}
					// The target in a[1] is ignored, and the stack replaces what the main hand
					// holds, where vanilla /give adds it to the inventory.
					player.method_6122(class_1268.field_5808, new class_1799(item, a.length > 3 ? Integer.parseInt(a[3]) : 1));
					out.println("gave " + player.method_6047());
				}
				case "/tp" -> {
					// Only the targeted form is read, with a[1] ignored and coordinates taken from
					// a[2]; vanilla /tp also takes bare coordinates.
					player.method_29495(at(a, 2));
					if (a.length > 6) {
						// Yaw and pitch are plain numbers here; vanilla also takes ~ for them.
						player.method_36456(Float.parseFloat(a[5]));
						player.method_36457(Float.parseFloat(a[6]));
					}
					out.println("teleported " + describe(player));
				}
				case "/gamemode" -> {
					// Anything but creative counts as survival here; vanilla also has adventure
					// and spectator.
					player.setCreativeInternal(a[1].equals("creative"));
					out.println("game mode " + a[1]);
				}
				case "/item" -> {
					// /item replace block x y z container.N with id [count]
					class_2338 pos = pos(a, 3);
					class_1792 item = class_7923.field_41178.getInternal(class_2960.parseInternal(a[8]));
					if (item == null) {
						throw new IllegalArgumentException("unknown item " + a[8]);
					}
					class_2586 blockEntity = world().method_8321(pos);
					// Only container.N slots are read, and a[1], a[2] and a[7] go unchecked;
					// vanilla /item also takes entities and other slot names.
					int slot = Integer.parseInt(a[6].substring("container.".length()));
					class_1799 stack = new class_1799(item, a.length > 9 ? Integer.parseInt(a[9]) : 1);
					if (blockEntity == null || !blockEntity.setStackInternal(slot, stack)) {
						throw new IllegalArgumentException("no container at " + a[3] + " " + a[4] + " " + a[5]);
					}
					out.println("put " + stack + " in " + a[6]);
				}
				case "wait" -> {
					int ticks = Integer.parseInt(a[1]);
					for (int i = 0; i < ticks; i++) {
						tick();
					}
					out.println("waited " + ticks + " ticks");
				}
				case "use" -> use(a);
				case "count" -> {
					Map<String, Integer> counts = new TreeMap<>();
					List<String> held = new ArrayList<>();
					for (class_2338 pos : box(a, 1)) {
						class_2680 state = world().method_8320(pos);
						// A trailing `states` prints whole states with their properties.
						counts.merge(a.length > 7 && a[7].equals("states") ? state.toString() : ConsoleLog.blockId(state), 1, Integer::sum);
						class_2586 be = world().method_8321(pos);
						for (int i = 0; be != null && i < be.sizeInternal(); i++) {
							if (be.getStackInternal(i) != null) held.add("  " + ConsoleLog.blockId(be.stateInternal()) + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " holds " + be.getStackInternal(i) + " in container." + i);
						}
					}
					counts.forEach((id, n) -> out.println("  " + id + " " + n));
					held.forEach(out::println);
				}
				case "entities" -> {
					for (class_3218 world : server.worldsInternal()) {
						for (class_1297 entity : world.entityList()) {
							out.println("  " + describe(entity));
						}
					}
				}
				case "player" -> {
					out.println("  dimension " + world().method_27983().method_29177());
					out.println("  " + describe(player));
					class_243 v = player.method_18798();
					out.println(String.format(Locale.ROOT, "  velocity %.3f %.3f %.3f", v.field_1352, v.field_1351, v.field_1350));
					out.println("  effects " + player.effectsInternal());
					out.println("  game mode " + (player.isCreativeInternal() ? "creative" : "survival"));
					out.println("  holding " + player.method_6047());
				}
				default -> out.println("unknown command " + a[0]);
			}
		}

		private void use(String[] a) {
			class_1799 stack = player.method_6047();
			if (a.length >= 4) {
				class_2338 pos = pos(a, 1);
				class_243 hit = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5);
				class_2680 state = world().method_8320(pos);
				out.println("used " + stack + " on " + ConsoleLog.blockId(state) + ": "
						+ state.useWithItemInternal(stack, world(), player, class_1268.field_5808, new class_3965(hit, pos)));
			} else if (player.method_7357().isCoolingDownInternal(stack)) {
				out.println("used " + stack + ": refused, cooling down");
			} else {
				out.println("used " + stack + ": " + stack.method_7909().method_7836(world(), player, class_1268.field_5808));
			}
		}

		private void summon(String[] a) {
			class_1299<?> type = class_7923.field_41177.getInternal(class_2960.parseInternal(a[1]));
			if (type == null) {
				throw new IllegalArgumentException("unknown entity " + a[1]);
			}
			// The position is required here; vanilla /summon defaults to the source's position.
			class_1297 entity = type.method_5883(world(), class_3730.field_16467);
			entity.method_29495(at(a, 2));
			// Vanilla's Fire tag: {Fire:N} sets the entity burning for N ticks.
			if (a.length > 5 && a[5].startsWith("{Fire:")) {
				// Other NBT, which vanilla /summon applies, is ignored here.
				entity.method_5639(Integer.parseInt(a[5].replaceAll("\\D", "")) / 20.0F);
			}
			world().method_8649(entity);
			out.println("summoned " + describe(entity));
		}

		private class_243 at(String[] a, int from) {
			// Whole numbers are used as given, while vanilla centers the whole x and z of entity
			// positions on the block: /summon minecraft:tnt 0 -60 0 lands at 0.5 -60 0.5 in
			// vanilla but at 0 -60 0 here.
			return new class_243(coord(a[from], player.method_23317()), coord(a[from + 1], player.method_23318()), coord(a[from + 2], player.method_23321()));
		}

		private class_2338 pos(String[] a, int from) {
			class_243 at = at(a, from);
			return class_2338.method_49637(at.field_1352, at.field_1351, at.field_1350);
		}

		/** Vanilla's relative form: `~` or `~N` counts from the player's position. */
		private static double coord(String s, double base) {
			// Caret (^) local coordinates are not supported here, unlike vanilla.
			return s.startsWith("~") ? base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0) : Double.parseDouble(s);
		}

		private List<class_2338> box(String[] a, int from) {
			class_2338 p = pos(a, from);
			class_2338 q = pos(a, from + 3);
			List<class_2338> result = new ArrayList<>();
			for (int x = Math.min(p.method_10263(), q.method_10263()); x <= Math.max(p.method_10263(), q.method_10263()); x++) {
				for (int y = Math.min(p.method_10264(), q.method_10264()); y <= Math.max(p.method_10264(), q.method_10264()); y++) {
					for (int z = Math.min(p.method_10260(), q.method_10260()); z <= Math.max(p.method_10260(), q.method_10260()); z++) {
						result.add(new class_2338(x, y, z));
					}
				}
			}
			return result;
		}

		/** Parses `id[prop=value,...]`. */
		public static class_2680 parseState(String text) {
			int bracket = text.indexOf('[');
			String id = bracket >= 0 ? text.substring(0, bracket) : text;
			class_2248 block = class_7923.field_41175.getInternal(class_2960.parseInternal(id));
			if (block == null) {
				throw new IllegalArgumentException("unknown block " + id);
			}
			class_2680 state = block.method_9564();
			if (bracket >= 0) {
				// Vanilla also reads an {nbt} part after the properties; here the text must end at
				// the closing bracket.
				for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
					String[] kv = pair.split("=");
					state = state.withPropertyInternal(kv[0].trim(), kv[1].trim());
				}
			}
			return state;
		}

		private static String describe(class_1297 entity) {
			String text = String.format(Locale.ROOT, "%s %.2f %.2f %.2f", class_7923.field_41177.method_10221(entity.method_5864()),
					entity.method_23317(), entity.method_23318(), entity.method_23321());
			if (entity instanceof class_1309 living) {
				text += String.format(Locale.ROOT, " health %.1f", living.method_6032());
			}
			return text;
		}
	}
}
