// Stand-in for Minecraft's World (class_1937): holds only what new-tnts calls, plus the block store,
// entity list and explosions the stand-in server runs.
package net.minecraft;

import net.minecraft.server.ConsoleLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether"));
	public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_end"));
	/** Chunks in -LOADED..LOADED-1 on both axes report loaded. */
	private static final int LOADED = 8;

	/**
	 * Seeded with 0 here, so every world draws the same numbers; Minecraft creates each world's
	 * random without a fixed seed.
	 */
	public final class_5819 field_9229 = class_5819.createInternal(0L);
	private final class_5321<class_1937> key;
	private final boolean client;
	/**
	 * Every dimension, nether and end included, spans y -64 to 319 here, unlike Minecraft, where
	 * the nether and end run from 0 with height 256.
	 */
	private final class_2874 dimension = new class_2874(-64, 384);
	private final Map<Long, class_2818> chunks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final class_8109 damageSources = new class_8109();
	protected long timeOfDay;
	protected class_1267 difficulty = class_1267.field_5802;

	public class_1937(class_5321<class_1937> key, boolean client) {
		this.key = key;
		this.client = client;
	}

	/** Overworld terrain: bedrock, dirt, dirt, grass from the bottom; null elsewhere (air). */
	protected class_2680 flatStateInternal(int y) {
		if (key != field_25179) return null;
		return switch (y) {
			case -64 -> vanillaStateInternal("bedrock");
			case -63, -62 -> vanillaStateInternal("dirt");
			case -61 -> vanillaStateInternal("grass_block");
			default -> null;
		};
	}

	private class_2680[][] templates;

	/** Section s of a fresh chunk: superflat layers shared until written, else null (air). */
	public class_2826 templateSectionInternal(int s) {
		if (templates == null) {
			templates = new class_2680[dimension.comp_652() >> 4][];
			for (int y = dimension.comp_651(); y < dimension.comp_651() + dimension.comp_652(); y++) {
				class_2680 state = flatStateInternal(y);
				if (state == null) continue;
				int si = (y - dimension.comp_651()) >> 4;
				if (templates[si] == null) templates[si] = new class_2680[4096];
				java.util.Arrays.fill(templates[si], ((y - dimension.comp_651()) & 15) << 8, (((y - dimension.comp_651()) & 15) + 1) << 8, state);
			}
		}
		if (templates[s] == null) return null;
		int n = 0;
		for (class_2680 st : templates[s]) if (st != null) n++;
		return new class_2826(templates[s], n);
	}

	private static final Map<String, class_2680> VANILLA = new HashMap<>();

	/** Default state of the vanilla block registered as minecraft:<id>. */
	public static class_2680 vanillaStateInternal(String id) {
		if (class_2246.field_10124 == null) throw new IllegalStateException("blocks not loaded");
		return VANILLA.computeIfAbsent(id, k -> class_7923.field_41175.getInternal(class_2960.method_60656(k)).method_9564());
	}

	public class_5321<class_1937> method_27983() { return key; }
	public boolean method_8608() { return client; }
	public class_2874 method_8597() { return dimension; }
	public int method_8615() { return key == field_25179 ? -63 : key == field_25180 ? 32 : 0; }
	public class_5819 method_8409() { return field_9229; }
	public class_8109 method_48963() { return damageSources; }
	public long method_8532() { return timeOfDay; }
	public class_1267 method_8407() { return difficulty; }
	public class_1266 method_8404(class_2338 pos) { return new class_1266(); }
	public void setDifficultyInternal(class_1267 difficulty) { this.difficulty = difficulty; }
	public class_5455 method_30349() { return class_5455.INSTANCE; }

	@SuppressWarnings("unchecked")
	public <T> class_7871<T> method_45448(class_5321<? extends class_2378<? extends T>> registryKey) {
		return class_7871.ofRegistryInternal((class_2378<T>) class_7923.byKeyInternal(registryKey));
	}

	// ---- chunks and blocks

	public boolean method_8393(int chunkX, int chunkZ) {
		// Only the 16 by 16 chunks round the origin count as loaded here; Minecraft asks its chunk
		// manager.
		return chunkX >= -LOADED && chunkX < LOADED && chunkZ >= -LOADED && chunkZ < LOADED;
	}

	public class_2818 method_8497(int chunkX, int chunkZ) {
		// Unique while |chunkZ| stays within the world border's 1,875,000, and Long's hash spreads it.
		return chunks.computeIfAbsent(chunkX * 3_750_001L + chunkZ, k -> new class_2818(this));
	}

	public class_2818 chunkAtInternal(class_2338 pos) {
		return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4);
	}

	public boolean outOfHeightInternal(int y) {
		return y < dimension.comp_651() || y >= dimension.comp_651() + dimension.comp_652();
	}

	public class_2680 method_8320(class_2338 pos) {
		// Heights outside the world give plain air here, unlike Minecraft, which returns void air.
		if (outOfHeightInternal(pos.method_10264())) return class_2246.field_10124.method_9564();
		return chunkAtInternal(pos).stateInternal(pos.method_10263() & 15, pos.method_10264(), pos.method_10260() & 15);
	}

	public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }

	public class_2586 method_8321(class_2338 pos) { return chunkAtInternal(pos).method_8321(pos); }

	public void method_8544(class_2338 pos) { chunkAtInternal(pos).blockEntitiesInternal().remove(pos.method_10062()); }

	public int method_8624(class_2902.class_2903 type, int x, int z) {
		return method_8497(x >> 4, z >> 4).heightmapInternal(type).topInternal(x & 15, z & 15);
	}

	public boolean method_8650(class_2338 pos, boolean moved) {
		// Always writes air here, and the moved flag is ignored; Minecraft writes the block form
		// of the fluid left at the position, such as water.
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	/** Stores the state; block entity, log, heightmaps, onBlockAdded, and with flag 1 the six neighbour updates. */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (outOfHeightInternal(pos.method_10264())) return false;
		class_2338 at = pos.method_10062();
		class_2818 chunk = chunkAtInternal(at);
		class_2680 old = chunk.setStateInternal(at, state);
		if (old == state) return false;
		ConsoleLog.blockChanged(this, at, old, state);
		class_2248 block = state.method_26204();
		if (old.method_26204() != block) {
			chunk.blockEntitiesInternal().remove(at);
			class_2586 be = block.createBlockEntityInternal(at, state);
			if (be != null) chunk.blockEntitiesInternal().put(at, be);
		}
		if (!client) block.method_9615(state, this, at, old, false);
		if ((flags & 1) != 0 && !client) {
			for (class_2350 dir : class_2350.values()) {
				class_2338 n = at.method_10093(dir);
				class_2680 ns = method_8320(n);
				ns.method_26204().method_9612(ns, this, n, block, null, false);
			}
		}
		return true;
	}

	/** True when a redstone_block touches one of the six sides. */
	public boolean method_49803(class_2338 pos) {
		// Only a touching redstone block counts as power here, unlike Minecraft, where any
		// emitting neighbour, such as a lever or torch, powers the position.
		class_2248 redstone = vanillaStateInternal("redstone_block").method_26204();
		for (class_2350 dir : class_2350.values()) {
			if (method_8320(pos.method_10093(dir)).method_26204() == redstone) return true;
		}
		return false;
	}

	// ---- entities

	public List<class_1297> entityList() { return entities; }

	public boolean method_8649(class_1297 e) {
		entities.add(e);
		ConsoleLog.count("spawned " + class_7923.field_41177.method_10221(e.method_5864()));
		return true;
	}

	public void addEntityQuietly(class_1297 e) { if (!entities.contains(e)) entities.add(e); }

	public void removeEntityQuietly(class_1297 e) { entities.remove(e); }

	public static boolean inBoxInternal(class_1297 e, class_238 box) {
		return e.method_5829().method_994(box);
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		List<class_1297> out = new ArrayList<>();
		for (class_1297 e : entities) if (e != except && !e.method_31481() && inBoxInternal(e, box)) out.add(e);
		return out;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : entities) {
			if (type.isInstance(e) && !e.method_31481() && inBoxInternal(e, box) && filter.test(type.cast(e))) out.add(type.cast(e));
		}
		return out;
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return method_8390(type, box, e -> !(e instanceof class_1657 p && p.method_7325()));
	}

	public List<? extends class_1657> method_18456() {
		List<class_1657> out = new ArrayList<>();
		for (class_1297 e : entities) if (e instanceof class_1657 p) out.add(p);
		return out;
	}

	// ---- sounds, particles, explosions

	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Sounds are only counted in the log here; Minecraft sends them to nearby players.
		ConsoleLog.count("sound " + sound.comp_3319());
	}

	public void method_60511(class_1657 player, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
		method_43128(player, x, y, z, sound.comp_349(), category, volume, pitch);
	}

	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
		method_8537(source, x, y, z, power, false, type);
	}

	public void method_8537(class_1297 source, double x, double y, double z, float power, boolean fire, class_7867 type) {
		if (client) return;
		new class_1927(this, source, x, y, z, power, fire, type).explodeInternal();
	}

	public enum class_7867 {
		field_40888("NONE"), field_40889("BLOCK"), field_40890("MOB"), field_40891("TNT");

		public final String nameInternal;

		class_7867(String name) { this.nameInternal = name; }
	}
}
