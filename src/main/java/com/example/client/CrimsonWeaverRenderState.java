/*
 * Carries per-frame values to CrimsonWeaverModel, which reads swingTilt, glideBlend and
 * phase2Blend and clamps both blends to 0..1 itself. The three position fields start at
 * class_243.field_1353, so they are never null before being set.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
public class CrimsonWeaverRenderState extends class_10042 {
    public int swingPhase;
    public float swingTilt;
    public boolean gliding;
    public float glideBlend;
    public float phase2Blend;
    public float entityYaw;

    public boolean hasAnchor;
    public class_243 anchorRelPos = class_243.field_1353;
    public float anchorAge;

    public boolean hasWebShot;
    public class_243 webShotRelPos = class_243.field_1353;
    public float webShotAge;

    public boolean hasYank1;
    public class_243 yank1RelPos = class_243.field_1353;
    public boolean hasYank2;
    public class_243 yank2RelPos = class_243.field_1353;
    public float yankAge;
}
