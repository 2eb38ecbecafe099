/*
 * Data holder extending class_10042 that carries World Devourer values (phase, beam intensity,
 * phase ticks, yaw, relative target position) for rendering, with targetRelPos starting at
 * class_243.field_1353.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_243;

// Render state for the World Devourer entity.
@Environment(EnvType.CLIENT)
public class WorldDevourerRenderState extends class_10042 {
    public int devourPhase;
    public float beamIntensity;
    public int phaseTicks;
    public float entityYaw;
    public class_243 targetRelPos = class_243.field_1353;
}
