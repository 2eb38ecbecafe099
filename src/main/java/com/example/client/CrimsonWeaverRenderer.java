/*
 * Renders a large spider-like entity as a model scaled by 1.6, plus up to four silk strands that
 * run from two computed wrist points to endpoints the entity reports. Each frame, method_62355
 * copies the entity's animation values into the render state, along with each strand endpoint made
 * relative to the entity's render position. method_4054 then rebuilds the wrist points from yaw,
 * glide blend and tilt, and submits one callback that draws every strand through the web render
 * type. Each strand is made of crossed ribbons, an optional spiral filament, optional guy lines
 * and a radial splat at its far end. The culling box and visibility test are widened to cover
 * those endpoints, so strands still draw when the body itself is off screen.
 */
package com.example.client;

import com.example.CrimsonWeaverEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4604;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * The generic arguments bind this renderer to the entity, its render state and its model;
 * method_55269 creates the state that method_62355 fills and method_4054 reads.
 */
@Environment(EnvType.CLIENT)
public class CrimsonWeaverRenderer extends class_927<CrimsonWeaverEntity, CrimsonWeaverRenderState, CrimsonWeaverModel> {
    /**
     * Model texture, returned by method_3885 for every state.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("new-tnts", "textures/entity/crimson_weaver.png");
    /**
     * Strand texture read in quadrants: ribbons use U 0 to 0.495, filaments and guy lines use U
     * and V 0.505 to 0.995, and splats use U 0.505 to 0.995 with V 0.005 to 0.495.
     */
    private static final class_2960 WEB_TEXTURE = class_2960.method_60655("new-tnts", "textures/entity/crimson_weaver_web.png");
    /**
     * Built once from WEB_TEXTURE and shared by all strand quads in the single callback submitted
     * from method_4054.
     */
    private static final class_1921 WEB_RENDER_TYPE = class_1921.method_23580(WEB_TEXTURE);
    /**
     * Cosines and sines of 0, 60 and 120 degrees, so the three ribbon planes of a strand are
     * spread evenly around its axis.
     */
    private static final float[] PLANE_COS = {1.0f, 0.5f, -0.5f};
    private static final float[] PLANE_SIN = {0.0f, 0.86602540378f, 0.86602540378f};

    public CrimsonWeaverRenderer(class_5617.class_5618 context) {
        // The model is baked from the layer registered as CrimsonWeaverModel.LAYER_LOCATION; 0.0f
        // is passed as the base class's third argument.
        super(context, new CrimsonWeaverModel(context.method_32167(CrimsonWeaverModel.LAYER_LOCATION)), 0.0f);
    }

    /** Rejects NaN/Inf or absurd world points. */
    private static boolean isValidWorldPoint(class_243 p) {
        // Only the vertical test rejects low points: a point with second component -6000 fails,
        // while 1e9 passes as long as it is finite.
        if (p == null) return false;
        // Every caller runs this check before using an endpoint, so a non-finite value never
        // reaches box math or vertex positions.
        if (!Double.isFinite(p.field_1352) || !Double.isFinite(p.field_1351) || !Double.isFinite(p.field_1350)) return false;
        return p.field_1351 > -5000;
    }

    /**
     * Builds the culling box as the union of the base box grown by 2.0 and a small box around each
     * valid strand endpoint. Anchor and shot ends get 1.8 of padding, matching their larger splat
     * radii of 1.18 and 1.55, and yank ends get 1.4.
     */
    @Override
    protected class_238 method_62463(CrimsonWeaverEntity entity) {
        // Expand the base culling box so the entity and its web strands
        // are not frustum-culled while they are still visible on screen.
        class_238 box = super.method_62463(entity).method_1014(2.0);

        // An endpoint that fails isValidWorldPoint is skipped here, so the box is never stretched
        // to a non-finite or far-below-world point.
        if (entity.hasWebAnchor()) {
            class_243 p = entity.getWebAnchorPos();
            if (isValidWorldPoint(p)) {
                box = box.method_991(new class_238(p, p).method_1014(1.8));
            }
        }
        if (entity.hasWebShot()) {
            class_243 p = entity.getWebShotPos();
            if (isValidWorldPoint(p)) {
                box = box.method_991(new class_238(p, p).method_1014(1.8));
            }
        }
        if (entity.hasYank1()) {
            class_243 p = entity.getYank1Pos();
            if (isValidWorldPoint(p)) {
                box = box.method_991(new class_238(p, p).method_1014(1.4));
            }
        }
        if (entity.hasYank2()) {
            class_243 p = entity.getYank2Pos();
            if (isValidWorldPoint(p)) {
                box = box.method_991(new class_238(p, p).method_1014(1.4));
            }
        }
        return box;
    }

    /**
     * Adds strand-span probing on top of the base visibility test, so a strand crossing the screen
     * keeps the entity rendered.
     */
    @Override
    public boolean method_3933(CrimsonWeaverEntity entity, class_4604 frustum, double camX, double camY, double camZ) {
        // Hidden / detonated entity is not meant to render — skip frustum probing.
        if (entity.isDetonated() || entity.method_5767()) {
            // Returning false here also stops the strand probes below, so no strand is drawn for a
            // detonated entity or when method_5767 is true.
            return false;
        }
        // The cheaper base test runs first; the per-strand boxes are built only when the base test
        // has rejected the entity.
        if (super.method_3933(entity, frustum, camX, camY, camZ)) {
            return true;
        }

        // Vanilla culled the entity itself — probe the strand spans so strands stay visible.
        class_243 origin = entity.method_73189().method_1031(0.0, 2.0, 0.0);
        if (entity.hasWebAnchor()) {
            class_243 p = entity.getWebAnchorPos();
            if (isValidWorldPoint(p) && frustum.method_23093(new class_238(origin, p).method_1014(1.8))) {
                return true;
            }
        }
        if (entity.hasWebShot()) {
            class_243 p = entity.getWebShotPos();
            if (isValidWorldPoint(p) && frustum.method_23093(new class_238(origin, p).method_1014(1.8))) {
                return true;
            }
        }
        if (entity.hasYank1()) {
            class_243 p = entity.getYank1Pos();
            if (isValidWorldPoint(p) && frustum.method_23093(new class_238(origin, p).method_1014(1.4))) {
                return true;
            }
        }
        if (entity.hasYank2()) {
            class_243 p = entity.getYank2Pos();
            // The last probe returns its result directly, because no further strand is left to
            // test.
            return isValidWorldPoint(p) && frustum.method_23093(new class_238(origin, p).method_1014(1.4));
        }
        return false;
    }

    @Override
    public CrimsonWeaverRenderState method_55269() {
        return new CrimsonWeaverRenderState();
    }

    @Override
    public void method_62355(CrimsonWeaverEntity entity, CrimsonWeaverRenderState state, float partialTick) {
        // The base call fills the shared fields first; field_53446, field_53325 to field_53327 and
        // field_53328 are read from it afterwards.
        super.method_62355(entity, state, partialTick);
        // Strand endpoints are stored relative to the entity position, together with the yaw,
        // so the strands are drawn in the same space the model renders in.
        state.swingPhase = entity.getSwingPhase();
        state.swingTilt = entity.getInterpolatedTilt(partialTick);
        state.gliding = entity.isGliding();
        state.glideBlend = entity.getInterpolatedGlideBlend(partialTick);
        state.phase2Blend = entity.getInterpolatedPhase2Blend(partialTick);

        // Kept as degrees; method_4054 converts it with PI/180 to build the forward and right
        // vectors.
        state.entityYaw = state.field_53446;

        // The base state's interpolated position, so relative endpoints line up with where the
        // model is drawn this frame.
        class_243 entityPos = new class_243(state.field_53325, state.field_53326, state.field_53327);
        class_243 anchorWorld = entity.hasWebAnchor() ? entity.getWebAnchorPos() : class_243.field_1353;
        // The flag needs both the entity flag and a valid point, and the relative position and age
        // are set only when it holds, so method_4054 can trust any flagged endpoint.
        state.hasAnchor = entity.hasWebAnchor() && isValidWorldPoint(anchorWorld);
        state.anchorRelPos = state.hasAnchor ? anchorWorld.method_1020(entityPos) : class_243.field_1353;
        // The partial tick is added to the age so fades and whips move smoothly between ticks: an
        // age of 3 at partialTick 0.5 gives 3.5.
        state.anchorAge = state.hasAnchor ? entity.getWebAnchorAge() + partialTick : 0.0F;
        class_243 shotWorld = entity.hasWebShot() ? entity.getWebShotPos() : class_243.field_1353;
        state.hasWebShot = entity.hasWebShot() && isValidWorldPoint(shotWorld);
        state.webShotRelPos = state.hasWebShot ? shotWorld.method_1020(entityPos) : class_243.field_1353;
        state.webShotAge = state.hasWebShot ? entity.getWebShotAge() + partialTick : 0.0F;

        class_243 yank1World = entity.hasYank1() ? entity.getYank1Pos() : class_243.field_1353;
        state.hasYank1 = entity.hasYank1() && isValidWorldPoint(yank1World);
        state.yank1RelPos = state.hasYank1 ? yank1World.method_1020(entityPos) : class_243.field_1353;
        class_243 yank2World = entity.hasYank2() ? entity.getYank2Pos() : class_243.field_1353;
        state.hasYank2 = entity.hasYank2() && isValidWorldPoint(yank2World);
        state.yank2RelPos = state.hasYank2 ? yank2World.method_1020(entityPos) : class_243.field_1353;
        // Both yank strands share one age, and so also share one fade alpha when drawn.
        state.yankAge = (state.hasYank1 || state.hasYank2) ? entity.getYankAge() + partialTick : 0.0F;
    }

    @Override
    public void method_4054(CrimsonWeaverRenderState state, class_4587 poseStack, class_11659 submitNodeCollector, class_12075 cameraRenderState) {
        // The model is submitted first; strands are added after it in the same pose space.
        super.method_4054(state, poseStack, submitNodeCollector, cameraRenderState);

        // Submit the web strands from the wrists, in entity-relative space.
        if (state.field_53333 || (!state.hasAnchor && !state.hasWebShot && !state.hasYank1 && !state.hasYank2)) {
            return;
        }

        // At yaw 0 the forward vector is (0, 1) in X and Z and the right vector is (-1, 0); at yaw
        // 90 they become (-1, 0) and (0, -1).
        float yawRad = state.entityYaw * (float) (Math.PI / 180.0);
        double fwdX = -class_3532.method_15374(yawRad);
        double fwdZ = class_3532.method_15362(yawRad);
        double rightX = -class_3532.method_15362(yawRad);
        double rightZ = -class_3532.method_15374(yawRad);

        // Clamping keeps the wrist offsets between the standing values at g 0 and the gliding
        // values at g 1.
        float g = class_3532.method_15363(state.glideBlend, 0.0F, 1.0F);
        // A small vertical bob driven by field_53328 with amplitude 0.045 standing or 0.04
        // gliding; both wrists share it.
        float bobOffset = -class_3532.method_15374(state.field_53328 * 0.085F) * class_3532.method_16439(g, 0.045F, 0.04F);
        double bankSin = Math.sin(state.swingTilt);
        // Tilt moves both wrists the same distance along the right vector and shifts them
        // vertically in opposite directions, so one wrist rises while the other drops.
        double bankRightShift = bankSin * 0.35;
        double bankUpShift = -bankSin * 0.28;
        // Right wrist offsets: at g 0 it sits 0.42 forward, 0.62 right and 3.2 up; at g 1 it sits
        // 0.56 forward, 1.06 right and 1.56 up.
        double rFwd = class_3532.method_16436(g, 0.42, 0.56);
        double rRight = class_3532.method_16436(g, 0.62, 1.06) + bankRightShift;
        double rUp = class_3532.method_16436(g, 3.2, 1.56) + bobOffset + bankUpShift;
        class_243 rightWrist = new class_243(
                fwdX * rFwd + rightX * rRight,
                rUp,
                fwdZ * rFwd + rightZ * rRight);

        // Left wrist offsets are subtracted along the right vector: at g 0 it sits 1.04 forward,
        // 0.72 left and 2.14 up.
        double lFwd = class_3532.method_16436(g, 1.04, 0.86);
        double lLeft = class_3532.method_16436(g, 0.72, 1.06) - bankRightShift;
        double lUp = class_3532.method_16436(g, 2.14, 1.48) + bobOffset - bankUpShift;
        class_243 leftWrist = new class_243(
                fwdX * lFwd - rightX * lLeft,
                lUp,
                fwdZ * lFwd - rightZ * lLeft);

        // State values are copied into local variables here so the callback below captures these
        // fixed values.
        float ageInTicks = state.field_53328;
        boolean hasAnchor = state.hasAnchor;
        class_243 anchorEnd = state.anchorRelPos;
        float anchorAge = state.anchorAge;
        boolean hasShot = state.hasWebShot;
        class_243 shotEnd = state.webShotRelPos;
        float shotAge = state.webShotAge;
        boolean hasYank1 = state.hasYank1;
        class_243 yank1End = state.yank1RelPos;
        boolean hasYank2 = state.hasYank2;
        class_243 yank2End = state.yank2RelPos;
        float yankAge = state.yankAge;

        submitNodeCollector.method_73483(poseStack, WEB_RENDER_TYPE, (pose, consumer) -> {
            if (hasAnchor) {
                // Whip motion fades out over the anchor's first 6 ticks: at age 3 the strength is
                // 0.5, giving an amplitude of 0.10. From age 6 it is zero, which skips the whip
                // branch.
                float whipStrength = Math.max(0.0F, 1.0F - anchorAge / 6.0F);
                renderSilkWebStrand(pose, consumer, rightWrist, anchorEnd, 0.072F, 0.30F, whipStrength * 0.20F, ageInTicks, 255, true, true, 1.18F);
            }
            if (hasShot) {
                // Full opacity up to age 5, then a linear fade that stops at 0.25: at age 8 the
                // fade is 1 - 3/5.5 = 0.545, giving alpha 139, and from about age 9.1 alpha stays
                // at 63.
                float fade = class_3532.method_15363(1.0F - Math.max(0.0F, shotAge - 5.0F) / 5.5F, 0.25F, 1.0F);
                int alpha = (int) (255.0F * fade);
                float whipStrength = Math.max(0.0F, 1.0F - shotAge / 4.5F);
                renderSilkWebStrand(pose, consumer, leftWrist, shotEnd, 0.082F, 0.18F, whipStrength * 0.22F, ageInTicks * 1.15F, alpha, true, false, 1.55F);
            }
            if (hasYank1 || hasYank2) {
                // Yank strands stay opaque to age 6 and then fade down to 0.30, which gives alpha
                // 76.
                float fade = class_3532.method_15363(1.0F - Math.max(0.0F, yankAge - 6.0F) / 6.5F, 0.30F, 1.0F);
                int alpha = (int) (255.0F * fade);
                if (hasYank1) {
                    renderSilkWebStrand(pose, consumer, leftWrist, yank1End, 0.064F, 0.14F, 0.07F, ageInTicks * 1.30F, alpha, true, false, 0.95F);
                }
                if (hasYank2) {
                    // The 1.5 time offset puts the second yank's whip out of step with the first.
                    renderSilkWebStrand(pose, consumer, rightWrist, yank2End, 0.064F, 0.14F, 0.07F, ageInTicks * 1.30F + 1.5F, alpha, true, false, 0.95F);
                }
            }
        });
    }

    /**
     * Builds one strand in entity-relative space. It samples a sagging, optionally whipping centre
     * line, then draws three crossed ribbons along it, and adds a spiral filament and guy lines
     * when enabled. A splat is drawn at the end point when splatRadius is above 0.05.
     */
    private static void renderSilkWebStrand(class_4587.class_4665 pose, class_4588 consumer,
            class_243 start, class_243 end, float baseHalfWidth, float maxSag, float whipAmp,
            float animTime, int alpha, boolean drawSpiralFilament, boolean drawAnchorGuyLines,
            float splatRadius) {
        class_243 delta = end.method_1020(start);
        double len = delta.method_1033();
        // Very short strands are skipped, which also avoids dividing by a near-zero length when
        // normalizing below.
        if (len < 0.08) {
            return;
        }
        class_243 tangent = delta.method_1021(1.0 / len);
        // A nearly vertical strand (|y| of 0.92 or more) would make a cross product with the up
        // axis almost zero, so the X axis is used as the reference instead.
        class_243 upRef = Math.abs(tangent.field_1351) < 0.92 ? new class_243(0.0, 1.0, 0.0) : new class_243(1.0, 0.0, 0.0);
        // axisU and axisV are unit vectors perpendicular to the strand and to each other; every
        // width, wave and orbit offset below is measured along them.
        class_243 axisU = tangent.method_1036(upRef).method_1029();
        class_243 axisV = tangent.method_1036(axisU).method_1029();

        // One segment per unit of length, kept between 10 and 22: a length of 3 gives 10 segments,
        // 15.3 gives 16 and 40 gives 22.
        int segments = class_3532.method_15340((int) Math.ceil(len * 1.0), 10, 22);
        // Sag grows with length up to maxSag: a strand of length 10 sags 0.24, while one of length
        // 20 stops at the anchor's 0.30.
        double sag = Math.min(maxSag, len * 0.024);
        class_243[] spine = new class_243[segments + 1];
        for (int i = 0; i <= segments; i++) {
            double t = (double) i / segments;
            double px = class_3532.method_16436(t, start.field_1352, end.field_1352);
            // 4t(1-t) is 0 at both ends and 1 at t 0.5, so the ends stay fixed and the midpoint
            // drops by exactly sag.
            double py = class_3532.method_16436(t, start.field_1351, end.field_1351) - sag * 4.0 * t * (1.0 - t);
            double pz = class_3532.method_16436(t, start.field_1350, end.field_1350);
            if (whipAmp > 0.002F) {
                // The sin envelope holds both strand ends still while the wave, which moves with
                // animTime, bends the middle.
                double env = Math.sin(t * Math.PI);
                double wavePhase = t * Math.PI * 3.0 - animTime * 1.05;
                double wU = Math.sin(wavePhase) * whipAmp * env;
                double wV = Math.cos(wavePhase * 0.85) * whipAmp * 0.55 * env;
                px += axisU.field_1352 * wU + axisV.field_1352 * wV;
                py += axisU.field_1351 * wU + axisV.field_1351 * wV;
                pz += axisU.field_1350 * wU + axisV.field_1350 * wV;
            }
            spine[i] = new class_243(px, py, pz);
        }

        // Each plane is a flat ribbon turned by the PLANE angle around the strand; three planes
        // make the strand visible from any side.
        for (int p = 0; p < 3; p++) {
            float c = PLANE_COS[p];
            float s = PLANE_SIN[p];
            double dirX = axisU.field_1352 * c + axisV.field_1352 * s;
            double dirY = axisU.field_1351 * c + axisV.field_1351 * s;
            double dirZ = axisU.field_1350 * c + axisV.field_1350 * s;
            int r = p == 0 ? 255 : p == 1 ? 245 : 232;
            int g = p == 0 ? 255 : p == 1 ? 250 : 244;
            int b = 255;
            for (int i = 0; i < segments; i++) {
                float t0 = (float) i / segments;
                float t1 = (float) (i + 1) / segments;
                // Half-width flares at both ends: at t 0 it is 1.25 times the base, at t 0.5 it is
                // 1.115 times, and at t 1 it is 1.42 times.
                float w0 = baseHalfWidth * (1.0F + 0.25F * (1.0F - t0) * (1.0F - t0) + 0.42F * t0 * t0 * t0);
                float w1 = baseHalfWidth * (1.0F + 0.25F * (1.0F - t1) * (1.0F - t1) + 0.42F * t1 * t1 * t1);
                // Segments alternate between the upper and lower halves of the ribbon texture, so
                // the pattern repeats every two segments.
                float v0 = ((i & 1) == 0) ? 0.0F : 0.5F;
                float v1 = v0 + 0.5F;
                class_243 a = spine[i];
                class_243 bPt = spine[i + 1];
                emitQuad(pose, consumer,
                        (float) (a.field_1352 - dirX * w0), (float) (a.field_1351 - dirY * w0), (float) (a.field_1350 - dirZ * w0),
                        (float) (a.field_1352 + dirX * w0), (float) (a.field_1351 + dirY * w0), (float) (a.field_1350 + dirZ * w0),
                        (float) (bPt.field_1352 + dirX * w1), (float) (bPt.field_1351 + dirY * w1), (float) (bPt.field_1350 + dirZ * w1),
                        (float) (bPt.field_1352 - dirX * w1), (float) (bPt.field_1351 - dirY * w1), (float) (bPt.field_1350 - dirZ * w1),
                        0.0F, 0.495F, v0, v1, r, g, b, alpha, (float) axisV.field_1352, (float) axisV.field_1351, (float) axisV.field_1350);
            }
        }

        // Short strands of 1.2 or less get no filament. Otherwise it winds 1.45 radians per unit
        // of length and creeps along as animTime grows.
        if (drawSpiralFilament && len > 1.2) {
            float filHalfWidth = baseHalfWidth * 0.56F;
            float orbitRad = baseHalfWidth * 0.92F;
            // The filament stays at alpha 90 or above, even when the strand itself has faded
            // further.
            int filAlpha = Math.max(90, (int) (alpha * 0.88F));
            class_243 prevFil = null;
            for (int i = 0; i <= segments; i++) {
                double t = (double) i / segments;
                double theta = t * len * 1.45 - animTime * 0.09;
                double taper = Math.sin(t * Math.PI);
                // Orbit radius shrinks to 35 percent at the ends, so the filament meets the strand
                // near its endpoints.
                double rad = orbitRad * (0.35 + 0.65 * taper);
                double ox = (axisU.field_1352 * Math.cos(theta) + axisV.field_1352 * Math.sin(theta)) * rad;
                double oy = (axisU.field_1351 * Math.cos(theta) + axisV.field_1351 * Math.sin(theta)) * rad;
                double oz = (axisU.field_1350 * Math.cos(theta) + axisV.field_1350 * Math.sin(theta)) * rad;
                class_243 curFil = spine[i].method_1031(ox, oy, oz);
                // Quads are drawn only from the second sample onward, each joining the previous
                // sample to the current one.
                if (prevFil != null) {
                    double n1x = axisU.field_1352 * filHalfWidth, n1y = axisU.field_1351 * filHalfWidth, n1z = axisU.field_1350 * filHalfWidth;
                    double n2x = axisV.field_1352 * filHalfWidth, n2y = axisV.field_1351 * filHalfWidth, n2z = axisV.field_1350 * filHalfWidth;
                    // Two crossed quads, widened along axisU and along axisV, give the thin
                    // filament some width from most view angles.
                    emitQuad(pose, consumer,
                            (float) (prevFil.field_1352 - n1x), (float) (prevFil.field_1351 - n1y), (float) (prevFil.field_1350 - n1z),
                            (float) (prevFil.field_1352 + n1x), (float) (prevFil.field_1351 + n1y), (float) (prevFil.field_1350 + n1z),
                            (float) (curFil.field_1352 + n1x), (float) (curFil.field_1351 + n1y), (float) (curFil.field_1350 + n1z),
                            (float) (curFil.field_1352 - n1x), (float) (curFil.field_1351 - n1y), (float) (curFil.field_1350 - n1z),
                            0.505F, 0.995F, 0.505F, 0.995F, 242, 250, 255, filAlpha, (float) axisV.field_1352, (float) axisV.field_1351, (float) axisV.field_1350);
                    emitQuad(pose, consumer,
                            (float) (prevFil.field_1352 - n2x), (float) (prevFil.field_1351 - n2y), (float) (prevFil.field_1350 - n2z),
                            (float) (prevFil.field_1352 + n2x), (float) (prevFil.field_1351 + n2y), (float) (prevFil.field_1350 + n2z),
                            (float) (curFil.field_1352 + n2x), (float) (curFil.field_1351 + n2y), (float) (curFil.field_1350 + n2z),
                            (float) (curFil.field_1352 - n2x), (float) (curFil.field_1351 - n2y), (float) (curFil.field_1350 - n2z),
                            0.505F, 0.995F, 0.505F, 0.995F, 230, 244, 255, filAlpha, (float) axisU.field_1352, (float) axisU.field_1351, (float) axisU.field_1350);
                }
                prevFil = curFil;
            }
        }

        if (drawAnchorGuyLines && segments >= 4) {
            // Guy lines start two samples before the end and fan out to four points around the end
            // point, 90 degrees apart and offset by 0.4 radians.
            class_243 branchOrigin = spine[Math.max(0, segments - 2)];
            float guyWidth = baseHalfWidth * 0.48F;
            // With the anchor's splat radius of 1.18, the guy-line ends sit 0.73 from the strand
            // end.
            double spread = splatRadius * 0.62;
            int guyAlpha = Math.max(100, (int) (alpha * 0.90F));
            for (int k = 0; k < 4; k++) {
                double ang = k * (Math.PI / 2.0) + 0.4;
                class_243 guyEnd = end.method_1031(
                        (axisU.field_1352 * Math.cos(ang) + axisV.field_1352 * Math.sin(ang)) * spread,
                        (axisU.field_1351 * Math.cos(ang) + axisV.field_1351 * Math.sin(ang)) * spread,
                        (axisU.field_1350 * Math.cos(ang) + axisV.field_1350 * Math.sin(ang)) * spread);
                class_243 gDir = guyEnd.method_1020(branchOrigin).method_1029();
                // If the guy direction is almost parallel to axisU, meaning the squared cross
                // product is 0.04 or less, the width is taken from axisV so the side vector is
                // never near zero.
                class_243 gSide = gDir.method_1036(axisU).method_1027() > 0.04 ? gDir.method_1036(axisU).method_1029().method_1021(guyWidth) : gDir.method_1036(axisV).method_1029().method_1021(guyWidth);
                // The second side vector is perpendicular to both the guy direction and the first
                // side, so the two quads cross.
                class_243 gSide2 = gDir.method_1036(gSide).method_1029().method_1021(guyWidth);
                emitQuad(pose, consumer,
                        (float) (branchOrigin.field_1352 - gSide.field_1352), (float) (branchOrigin.field_1351 - gSide.field_1351), (float) (branchOrigin.field_1350 - gSide.field_1350),
                        (float) (branchOrigin.field_1352 + gSide.field_1352), (float) (branchOrigin.field_1351 + gSide.field_1351), (float) (branchOrigin.field_1350 + gSide.field_1350),
                        (float) (guyEnd.field_1352 + gSide.field_1352), (float) (guyEnd.field_1351 + gSide.field_1351), (float) (guyEnd.field_1350 + gSide.field_1350),
                        (float) (guyEnd.field_1352 - gSide.field_1352), (float) (guyEnd.field_1351 - gSide.field_1351), (float) (guyEnd.field_1350 - gSide.field_1350),
                        0.505F, 0.995F, 0.505F, 0.995F, 248, 252, 255, guyAlpha, 0.0F, 1.0F, 0.0F);
                emitQuad(pose, consumer,
                        (float) (branchOrigin.field_1352 - gSide2.field_1352), (float) (branchOrigin.field_1351 - gSide2.field_1351), (float) (branchOrigin.field_1350 - gSide2.field_1350),
                        (float) (branchOrigin.field_1352 + gSide2.field_1352), (float) (branchOrigin.field_1351 + gSide2.field_1351), (float) (branchOrigin.field_1350 + gSide2.field_1350),
                        (float) (guyEnd.field_1352 + gSide2.field_1352), (float) (guyEnd.field_1351 + gSide2.field_1351), (float) (guyEnd.field_1350 + gSide2.field_1350),
                        (float) (guyEnd.field_1352 - gSide2.field_1352), (float) (guyEnd.field_1351 - gSide2.field_1351), (float) (guyEnd.field_1350 - gSide2.field_1350),
                        0.505F, 0.995F, 0.505F, 0.995F, 236, 246, 255, guyAlpha, 0.0F, 1.0F, 0.0F);
            }
        }

        if (splatRadius > 0.05F) {
            renderRadialWebSplat(pose, consumer, end, axisU, axisV, tangent, splatRadius, alpha);
        }
    }

    /**
     * Draws a flat square across the strand end at full radius, plus two smaller squares at 0.8
     * times the radius. Each is tilted 30 degrees toward the strand's start by mixing 0.866 of a
     * side axis with -0.5 of the tangent.
     */
    private static void renderRadialWebSplat(class_4587.class_4665 pose, class_4588 consumer,
            class_243 center, class_243 u, class_243 v, class_243 tangent, float radius, int alpha) {
        emitSplatPlane(pose, consumer, center, u.method_1021(radius), v.method_1021(radius), 255, 255, 255, alpha);
        float tiltR = radius * 0.80F;
        class_243 uTilt = u.method_1021(0.866).method_1019(tangent.method_1021(-0.5)).method_1021(tiltR);
        class_243 vTilt = v.method_1021(0.866).method_1019(tangent.method_1021(-0.5)).method_1021(tiltR);
        // Tilted planes keep an alpha of at least 90, even when the strand has faded further.
        int sideAlpha = Math.max(90, (int) (alpha * 0.84F));
        emitSplatPlane(pose, consumer, center, uTilt, v.method_1021(tiltR), 240, 248, 255, sideAlpha);
        emitSplatPlane(pose, consumer, center, u.method_1021(tiltR), vTilt, 232, 244, 255, sideAlpha);
    }

    /**
     * Corners go from center minus both half axes, to plus halfU, to plus both, to plus halfV,
     * which traces the square in one winding order.
     */
    private static void emitSplatPlane(class_4587.class_4665 pose, class_4588 consumer,
            class_243 center, class_243 halfU, class_243 halfV, int r, int g, int b, int a) {
        float x0 = (float) (center.field_1352 - halfU.field_1352 - halfV.field_1352);
        float y0 = (float) (center.field_1351 - halfU.field_1351 - halfV.field_1351);
        float z0 = (float) (center.field_1350 - halfU.field_1350 - halfV.field_1350);
        float x1 = (float) (center.field_1352 + halfU.field_1352 - halfV.field_1352);
        float y1 = (float) (center.field_1351 + halfU.field_1351 - halfV.field_1351);
        float z1 = (float) (center.field_1350 + halfU.field_1350 - halfV.field_1350);
        float x2 = (float) (center.field_1352 + halfU.field_1352 + halfV.field_1352);
        float y2 = (float) (center.field_1351 + halfU.field_1351 + halfV.field_1351);
        float z2 = (float) (center.field_1350 + halfU.field_1350 + halfV.field_1350);
        float x3 = (float) (center.field_1352 - halfU.field_1352 + halfV.field_1352);
        float y3 = (float) (center.field_1351 - halfU.field_1351 + halfV.field_1351);
        float z3 = (float) (center.field_1350 - halfU.field_1350 + halfV.field_1350);
        emitQuad(pose, consumer, x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3,
                0.505F, 0.995F, 0.005F, 0.495F, r, g, b, a, 0.0F, 1.0F, 0.0F);
    }

    /**
     * Writes four vertices, each with the same color, overlay, light value and normal; the texture
     * corners are (u0,v0), (u1,v0), (u1,v1) and (u0,v1), in the order the positions are given.
     */
    private static void emitQuad(class_4587.class_4665 pose, class_4588 consumer,
            float x0, float y0, float z0, float x1, float y1, float z1,
            float x2, float y2, float z2, float x3, float y3, float z3,
            float u0, float u1, float v0, float v1,
            int r, int g, int b, int a, float nx, float ny, float nz) {
        consumer.method_56824(pose, x0, y0, z0).method_1336(r, g, b, a).method_22913(u0, v0).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, nx, ny, nz);
        consumer.method_56824(pose, x1, y1, z1).method_1336(r, g, b, a).method_22913(u1, v0).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, nx, ny, nz);
        consumer.method_56824(pose, x2, y2, z2).method_1336(r, g, b, a).method_22913(u1, v1).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, nx, ny, nz);
        consumer.method_56824(pose, x3, y3, z3).method_1336(r, g, b, a).method_22913(u0, v1).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, nx, ny, nz);
    }

    @Override
    protected void method_4042(CrimsonWeaverRenderState state, class_4587 poseStack) {
        // Uniform 1.6 scale applied to the model pose only; strand quads are submitted with the
        // pose stack before this scale is applied.
        poseStack.method_22905(1.6F, 1.6F, 1.6F);
    }

    @Override
    protected int method_24087(CrimsonWeaverEntity entity, class_2338 pos) {
        // Returns 15 for every entity and position.
        return 15;
    }

    @Override
    public class_2960 method_3885(CrimsonWeaverRenderState state) {
        // All states share one texture; strand visuals depend only on WEB_TEXTURE.
        return TEXTURE;
    }
}
