/*
 * Runs the mod's registration through Game.registration() and checks that its printed report
 * contains each line below. Matching is by substring, so the lines may come in any order, and the
 * items line is checked without its closing part.
 */
package com.example;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadingTest {
	@Test
	void serverStartPrintsWhatTheModRegistered() {
		String out = Game.registration();
		for (String line : new String[] {
			"blocks: 49",
			"items: 55 (49 block items; 6 others",
			"throwable_tnt (stack 16)",
			"entity types: 61",
			"item group new-tnts:four_side_tnt: 34 entries",
			"item group new-tnts:throwable_tnts: 6 entries",
			"item group new-tnts:crazy_tnts: 15 entries",
			"flammable blocks: 49 (burn/spread 15/100)",
			"default attribute sets: 6",
			"payload type: new-tnts:open_new_world",
			"sound event: new-tnts:za_warudo",
			"END_SERVER_TICK listeners: 1"
		}) {
			assertTrue(out.contains(line), line + " missing from:\n" + out);
		}
	}
}
