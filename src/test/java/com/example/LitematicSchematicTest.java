/*
 * Builds a region tag by hand (a six-name palette, a packed long array, negative sizes) and calls
 * the private static parse through reflection. It then reads back every placed block. The expected
 * list shows where each entry lands, that air entries are dropped, that two names come out under
 * new ids, and that torch, chain and grass come after the rest.
 */
package com.example;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_7871;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** LitematicSchematic.parse on a small region built here as NBT. */
class LitematicSchematicTest {
	/**
	 * Arguments alternate key and value. An odd count throws at keysAndValues[i + 1], and a key
	 * that is not a String fails the cast.
	 */
	private static class_2487 tag(Object... keysAndValues) {
		class_2487 tag = new class_2487();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			tag.putInternal((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return tag;
	}

	@Test
	void negativeSizesStraddlingEntriesRenamesAndFragileLast() throws Exception {
		Game.registration();
		String[] names = {"air", "stone", "torch", "grass", "chain", "dirt"};
		class_2499 palette = new class_2499();
		for (String name : names) {
			palette.add(tag("Name", "minecraft:" + name));
		}
		// 6 states: 3 bits an entry, 24 entries in two longs; entry 21 takes bit 63 and bits 0-1 of the next.
		int[] entries = new int[24];
		entries[0] = 2;
		entries[1] = 1;
		entries[5] = 4;
		entries[21] = 3;
		entries[22] = 5;
		entries[23] = 1;
		long[] packed = new long[2];
		for (int i = 0; i < entries.length; i++) {
			int bit = i * 3;
			packed[bit >> 6] |= (long) entries[i] << (bit & 63);
			// An entry that runs past bit 63 puts its upper bits in the next long. Entry 21 (bit
			// 63) shifts 3 >>> 1 = 1 into bits 0-1 of packed[1].
			if ((bit & 63) + 3 > 64) {
				packed[(bit >> 6) + 1] |= (long) entries[i] >>> (64 - (bit & 63));
			}
		}
		// Size x -4 from 10 covers 7..10; size z -6 from 5 covers 0..5.
		class_2487 region = tag("Position", tag("x", 10, "y", 0, "z", 5), "Size", tag("x", -4, "y", 1, "z", -6),
			"BlockStatePalette", palette, "BlockStates", packed);
		class_2487 root = tag("Metadata", tag("EnclosingSize", tag("x", 4, "y", 1, "z", 6)), "Regions", tag("Hall", region));

		Method parse = LitematicSchematic.class.getDeclaredMethod("parse", class_2487.class, class_7871.class);
		parse.setAccessible(true);
		LitematicSchematic schematic = (LitematicSchematic) parse.invoke(null, root, class_7871.ofRegistryInternal(class_7923.field_41175));
		List<String> placed = new ArrayList<>();
		for (int i = 0; i < schematic.count; i++) {
			placed.add(schematic.x[i] + " " + schematic.y[i] + " " + schematic.z[i] + " " + schematic.states[i]);
		}
		// Entry index is z * 4 + (x - 7), so entry 5 is x 8, z 1. Stone and dirt come first in
		// index order (1, 22, 23), then torch, chain and grass (0, 5, 21).
		assertEquals(List.of("8 0 0 minecraft:stone", "9 0 5 minecraft:dirt", "10 0 5 minecraft:stone",
			"7 0 0 minecraft:torch", "8 0 1 minecraft:iron_chain", "8 0 5 minecraft:short_grass"), placed);
		// The far corner 10, 0, 5 plus one gives 11, 1, 6, not EnclosingSize's 4.
		assertEquals(List.of(11, 1, 6), List.of(schematic.sizeX, schematic.sizeY, schematic.sizeZ));
	}
}
