/*
 * When the parent calls launchPayloads, this charge spawns one primed TNT for each X in a text
 * grid. Each TNT gets a horizontal velocity scaled by its offset from the grid's centre, so the 13
 * payloads fan out and land in the drawn shape. Every payload starts from the same point with the
 * same upward speed and the same fuse.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

/**
 * Throws primed TNT laid out as a smiling face: two eyes above a curved mouth.
 */
public class SmilePrimedTnt extends LauncherPrimedTnt {
	/**
	 * Rows run from the top of the face (negative Z) down; each X is one payload.
	 */
	private static final String[] FACE = {
		"..X...X..",
		"..X...X..",
		".........",
		"X.......X",
		".X.....X.",
		"..XXXXX.."
	};
	/**
	 * The centre column is (9 - 1) / 2 = 4.0, so column 0 flies at -4 * 0.14 = -0.56 in x, column
	 * 4 straight up, and column 8 at +0.56.
	 */
	private static final double HALF_WIDTH = (FACE[0].length() - 1) / 2.0;
	/**
	 * Six rows give a centre of (6 - 1) / 2 = 2.5, between rows 2 and 3, so row 0 gets z speed
	 * -0.35 and row 5 gets +0.35.
	 */
	private static final double HALF_HEIGHT = (FACE.length - 1) / 2.0;
	private static final double HORIZONTAL_VELOCITY_SCALE = 0.14;

	public SmilePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.SMILE_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		// The payload is a plain primed TNT with null as its last constructor argument, so every
		// payload is the same vanilla charge.
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		double originX = this.method_23317();
		// All payloads start half a block above the charge, not at its base.
		double originY = this.method_23318() + 0.5;
		double originZ = this.method_23321();

		for (int row = 0; row < FACE.length; row++) {
			for (int col = 0; col < FACE[row].length(); col++) {
				// Only 'X' places a payload, so any other character leaves that cell empty.
				if (FACE[row].charAt(col) != 'X') {
					continue;
				}
				// Each payload flies out in proportion to its place in the face, so the face
				// lands spread out as drawn.
				class_1541 tnt = createPayload(level, originX, originY, originZ);
				tnt.method_5814(originX, originY, originZ);
				// Every payload is given a 65-tick fuse, so the whole face goes off on one tick.
				tnt.method_6967(65);
				// The shared upward 0.65 means the flight time is the same for all, so landing
				// spots scale with the grid offsets. For example, row 5, column 2 gets (-0.28,
				// 0.65, 0.35).
				tnt.method_18800((col - HALF_WIDTH) * HORIZONTAL_VELOCITY_SCALE, 0.65, (row - HALF_HEIGHT) * HORIZONTAL_VELOCITY_SCALE);
				// Each payload is added to the level separately, once for each X, which gives 13
				// spawns.
				level.method_8649(tnt);
			}
		}
	}
}
