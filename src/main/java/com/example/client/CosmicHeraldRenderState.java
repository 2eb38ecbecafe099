package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

/**
 * Render state for {@link com.example.CosmicHeraldEntity}. The inherited
 * {@code field_53328} carries the per-frame animation clock; this subclass
 * adds the flight phase + bank roll the model needs to drop the nose on
 * dive and bank the board.
 */
@Environment(EnvType.CLIENT)
public class CosmicHeraldRenderState extends class_10042 {
	/** Copied from entity.getFlightPhase() each render frame. */
	public int flightPhase;
	/** Copied from entity.getBankRoll() each render frame (radians). */
	public float bankRoll;
}
