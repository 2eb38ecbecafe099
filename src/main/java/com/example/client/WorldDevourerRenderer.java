/*
 * Draws a large hovering entity with its model scaled up, and adds beam effects that run from the
 * body to a target point. The per-frame state-filling method copies the phase, beam intensity,
 * phase ticks, yaw and the target offset from the entity into WorldDevourerRenderState. The render
 * method then reads only that state to pick a phase 0 charge effect or a phase 1 firing effect.
 * Each effect is built from strands, helices, rings and a finned beam, all of which end in
 * emitQuad writing four vertices to the consumer. The culling overrides widen visibility so the
 * beam stays drawn when the target is far from the body.
 */
package com.example.client;

import com.example.WorldDevourerEntity;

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

@Environment(EnvType.CLIENT)
public class WorldDevourerRenderer extends class_927<WorldDevourerEntity, WorldDevourerRenderState, WorldDevourerModel> {
    /**
     * Model texture, returned for every state by method_3885 at the end of the class.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("new-tnts", "textures/entity/world_devourer.png");
    private static final class_2960 BEAM_TEXTURE = class_2960.method_60655("new-tnts", "textures/entity/world_devourer_beam.png");
    /**
     * Single render type shared by all beam geometry, so every effect is submitted to one consumer
     * per frame. Each kind of geometry samples its own UV region of the beam texture: the beam
     * uses u 0 to 0.495, rings u 0.505 to 0.995 with v 0.005 to 0.495, and strands and helices u
     * and v 0.505 to 0.995.
     */
    private static final class_1921 BEAM_RENDER_TYPE = class_1921.method_23580(BEAM_TEXTURE);

    /**
     * Paired with BEAM_SIN to give four beam fin angles, read only through atan2: 0, π/4, π/2 and
     * 3π/4. Each fin spans both sides of the axis, so four fins 45 degrees apart make an
     * eight-pointed star in cross-section.
     */
    private static final float[] BEAM_COS = {1.0F, 0.70710677F, 0.0F, -0.70710677F};
    private static final float[] BEAM_SIN = {0.0F, 0.70710677F, 1.0F, 0.70710677F};

    public WorldDevourerRenderer(class_5617.class_5618 context) {
        super(context, new WorldDevourerModel(context.method_32167(WorldDevourerModel.LAYER_LOCATION)), 0.0F);
    }

    protected class_238 method_62463(WorldDevourerEntity worldDevourer) {
        // The base box is grown by 26, 38 and 26 so the scaled-up body and chest effects are not
        // cut off.
        class_238 bb = super.method_62463(worldDevourer).method_1009(26.0, 38.0, 26.0);
        class_243 target = worldDevourer.getTargetPos();
        // A target offset with a squared size of 1.0E-4 or less is treated as unset, and the box
        // is not widened to reach it.
        if (target.method_1027() > 1.0E-4) {
            // Merges in a box padded by 34 around the target, which covers the largest outer ring
            // (up to 30 times its pulse factor).
            bb = bb.method_991(new class_238(target, target).method_1014(34.0));
        }
        return bb;
    }

    public boolean method_3933(WorldDevourerEntity entity, class_4604 frustum, double x, double y, double z) {
        // A detonated entity, or one for which method_5767 is true, never renders, even when its
        // beam span is on screen.
        if (entity.isDetonated() || entity.method_5767()) {
            return false;
        }
        if (super.method_3933(entity, frustum, x, y, z)) {
            return true;
        }

        // Still render when only the span between the entity and its target is in view.
        class_243 target = entity.getTargetPos();
        // The span starts 32 above the entity rather than at its feet and is padded by 30, so a
        // beam seen from the side still passes the frustum test.
        class_238 beamBox = new class_238(entity.method_73189().method_1031(0.0, 32.0, 0.0), target).method_1014(30.0);
        return frustum.method_23093(beamBox);
    }

    @Override
    public WorldDevourerRenderState method_55269() {
        return new WorldDevourerRenderState();
    }

    public void method_62355(WorldDevourerEntity worldDevourer, WorldDevourerRenderState state, float partialTicks) {
        super.method_62355(worldDevourer, state, partialTicks);
        // The render method reads only these copies, so any new value the effects need must also
        // be copied here.
        state.devourPhase = worldDevourer.getDevourPhase();
        state.beamIntensity = worldDevourer.getBeamIntensity();
        state.phaseTicks = worldDevourer.getPhaseTicks();
        state.entityYaw = state.field_53446;
        class_243 entityPos = new class_243(state.field_53325, state.field_53326, state.field_53327);
        // Stores the target relative to the entity position, because beam geometry is emitted in
        // coordinates centred on the entity pivot.
        state.targetRelPos = worldDevourer.getTargetPos().method_1020(entityPos);
    }

    public void method_4054(WorldDevourerRenderState state, class_4587 poseStack, class_11659 submitNodeCollector, class_12075 camera) {
        super.method_4054(state, poseStack, submitNodeCollector, camera);
        // When state.field_53333 is set, only the model drawn by super is kept and no beam effects
        // are submitted.
        if (state.field_53333) {
            return;
        }

        int phase = state.devourPhase;
        float intensity = state.beamIntensity;
        float age = state.field_53328;
        class_243 target = state.targetRelPos;

        // Yaw is stored in degrees and converted to radians. Forward and right offsets then place
        // the fire origins around the rotated body.
        float yawRad = state.entityYaw * ((float) Math.PI / 180F);
        double fwdX = -class_3532.method_15374(yawRad);
        double fwdZ = class_3532.method_15362(yawRad);
        double rightX = -class_3532.method_15362(yawRad);
        double rightZ = -class_3532.method_15374(yawRad);

        // Fire origins relative to the entity pivot.
        double hoverBob = -class_3532.method_15374(age * 0.09F) * 0.05625 * 8.0;
        class_243 chestCore = new class_243(fwdX * 2.34, 11.14 + hoverBob, fwdZ * 2.34);
        class_243 rightGauntlet = new class_243(
            fwdX * 5.0 + rightX * 6.4, 13.6 + hoverBob, fwdZ * 5.0 + rightZ * 6.4);
        class_243 leftGauntlet = new class_243(
            fwdX * 5.0 - rightX * 6.4, 13.6 + hoverBob, fwdZ * 5.0 - rightZ * 6.4);

        // Phase 0 is the charging effect. It shows two counter-rotating rings at the target and
        // four strands running from points on those rings up to the chest core, and the method
        // returns right after.
        if (phase == 0) {
            submitNodeCollector.method_73483(poseStack, BEAM_RENDER_TYPE, (pose, consumer) -> {
                // pulse swings between 0 and 1, so ringRadius ranges from 9 to 11.6 and the inner
                // ring is 0.62 of that, 5.58 to about 7.19.
                float pulse = 0.5F + 0.5F * class_3532.method_15374(age * 0.14F);
                float ringRadius = 9.0F + pulse * 2.6F;
                emitHorizontalRing(pose, consumer, target.method_1031(0.0, 0.35, 0.0), ringRadius,
                    age * 0.03F, 210, 120, 255, 170);
                emitHorizontalRing(pose, consumer, target.method_1031(0.0, 0.75, 0.0), ringRadius * 0.62F,
                    -age * 0.055F, 120, 240, 255, 160);
                for (int i = 0; i < 4; i++) {
                    // The four ground points sit a quarter turn apart and rotate with age, at 0.78
                    // of the ring radius. At radius 10 they are 7.8 from the target centre.
                    double a = age * 0.06 + i * (Math.PI / 2D);
                    class_243 groundPt = target.method_1031(
                        Math.cos(a) * ringRadius * 0.78, 0.4, Math.sin(a) * ringRadius * 0.78);
                    emitPlasmaStrand(pose, consumer, groundPt, chestCore, 0.4F, 12, age, 165);
                }
            });
            return;
        }

        // Phase 1 draws only once intensity is above 0.02. Below that, and in every other phase,
        // nothing beyond the model is drawn.
        if (phase == 1 && intensity > 0.02F) {
            submitNodeCollector.method_73483(poseStack, BEAM_RENDER_TYPE, (pose, consumer) -> {
                class_243 beamTop = chestCore.method_1031(0.0, -0.35, 0.0);
                // The beam end is lowered 1.5 below the target so it reaches into the ground
                // instead of stopping at its surface.
                class_243 beamEnd = target.method_1031(0.0, -1.5, 0.0);
                float pulse = 0.92F + 0.12F * class_3532.method_15374(age * 0.95F);
                // Width grows with intensity times a pulse of about 0.80 to 1.04. At intensity 1
                // the base is 1.95 + 3.35 = 5.3; at 0.5 it is 3.625.
                float beamRadius = (1.95F + 3.35F * intensity) * pulse;

                renderVolumetricBeam(pose, consumer, beamTop, beamEnd, beamRadius, age, 245);

                // Both gauntlet strands meet at one point 4.2 below the beam top. Offsetting one
                // strand's age by 2 keeps their wobble out of step.
                class_243 convergePt = beamTop.method_1031(0.0, -4.2, 0.0);
                emitPlasmaStrand(pose, consumer, rightGauntlet, convergePt, 0.6F * intensity, 8, age * 1.4F, 230);
                emitPlasmaStrand(pose, consumer, leftGauntlet, convergePt, 0.6F * intensity, 8, age * 1.4F + 2.0F, 230);

                renderSpiralHelices(pose, consumer, beamTop, beamEnd, beamRadius * 1.25F, age, 215);

                // At intensity 1 the outer ring is 30 wide times 0.88 to 1.02. The two stacked
                // rings above it are 0.72 and 0.48 of that and spin faster in alternating
                // directions.
                float outerRingR = (11.5F + 18.5F * intensity) * (0.95F + 0.07F * class_3532.method_15374(age * 0.65F));
                emitHorizontalRing(pose, consumer, target.method_1031(0.0, 0.45, 0.0), outerRingR, age * 0.07F, 255, 130, 245, 235);
                emitHorizontalRing(pose, consumer, target.method_1031(0.0, 1.35, 0.0), outerRingR * 0.72F, -age * 0.11F, 130, 245, 255, 220);
                emitHorizontalRing(pose, consumer, target.method_1031(0.0, 2.65, 0.0), outerRingR * 0.48F, age * 0.16F, 255, 215, 140, 200);
            });
        }
    }

    private static void renderVolumetricBeam(
        class_4587.class_4665 pose,
        class_4588 consumer,
        class_243 start, class_243 end,
        float halfWidth, float age, int alpha
    ) {
        class_243 delta = end.method_1020(start);
        double len = delta.method_1033();
        // Spans shorter than 0.2 are skipped, which also keeps the divide by len away from zero.
        if (len < 0.2) {
            return;
        }

        class_243 tangent = delta.method_1021(1.0 / len);
        // The reference axis switches when the tangent is nearly vertical, so the two side axes
        // built from it never collapse on a parallel vector.
        class_243 ref = Math.abs(tangent.field_1351) < 0.92
            ? new class_243(0.0, 1.0, 0.0)
            : new class_243(1.0, 0.0, 0.0);
        class_243 axisU = tangent.method_1036(ref).method_1029();
        class_243 axisV = tangent.method_1036(axisU).method_1029();

        // Segment count comes from len / 2.2, rounded up, with bounds 8 and 22. A 30-long beam
        // gives ceil(13.64) = 14 segments.
        int segs = class_3532.method_15340((int) Math.ceil(len / 2.2), 8, 22);
        float spin = age * 0.08F;

        for (int p = 0; p < 4; p++) {
            // Adds a spin from age to each fin's fixed angle, so the whole star turns while the
            // beam is on.
            float ang = (float) Math.atan2(BEAM_SIN[p], BEAM_COS[p]) + spin;
            float c = class_3532.method_15362(ang);
            float s = class_3532.method_15374(ang);
            double dx = axisU.field_1352 * c + axisV.field_1352 * s;
            double dy = axisU.field_1351 * c + axisV.field_1351 * s;
            double dz = axisU.field_1350 * c + axisV.field_1350 * s;

            // Even and odd fins get different red and green values, so neighbouring fins alternate
            // in tint.
            int r = p % 2 == 0 ? 255 : 235;
            int g = p % 2 == 0 ? 235 : 190;
            int b = 255;

            for (int i = 0; i < segs; i++) {
                float t0 = (float) i / segs;
                float t1 = (float) (i + 1) / segs;
                // Width grows with the square of progress along the beam, reaching 1.35 times
                // halfWidth at the end. Because the far edge of each quad uses w1, consecutive
                // segments join without gaps.
                float w0 = halfWidth * (1.0F + 0.35F * t0 * t0);
                float w1 = halfWidth * (1.0F + 0.35F * t1 * t1);

                class_243 a = start.method_35590(end, t0);
                class_243 bPt = start.method_35590(end, t1);

                // v alternates between the two halves of the beam's texture column, so the texture
                // repeats every two segments.
                float v0 = (i & 1) == 0 ? 0.0F : 0.5F;
                float v1 = v0 + 0.5F;

                emitQuad(pose, consumer,
                    (float) (a.field_1352 - dx * w0), (float) (a.field_1351 - dy * w0), (float) (a.field_1350 - dz * w0),
                    (float) (a.field_1352 + dx * w0), (float) (a.field_1351 + dy * w0), (float) (a.field_1350 + dz * w0),
                    (float) (bPt.field_1352 + dx * w1), (float) (bPt.field_1351 + dy * w1), (float) (bPt.field_1350 + dz * w1),
                    (float) (bPt.field_1352 - dx * w1), (float) (bPt.field_1351 - dy * w1), (float) (bPt.field_1350 - dz * w1),
                    0.0F, 0.495F,
                    v0, v1,
                    r, g, b, alpha);
            }
        }
    }

    private static void renderSpiralHelices(
        class_4587.class_4665 pose,
        class_4588 consumer,
        class_243 start, class_243 end,
        float orbitRadius, float age, int alpha
    ) {
        class_243 delta = end.method_1020(start);
        double len = delta.method_1033();
        // This needs a longer span than the beam's 0.2, because three orbiting ribbons on a very
        // short span would overlap.
        if (len < 0.5) {
            return;
        }
        class_243 tangent = delta.method_1021(1.0 / len);
        class_243 ref = Math.abs(tangent.field_1351) < 0.92
            ? new class_243(0.0, 1.0, 0.0)
            : new class_243(1.0, 0.0, 0.0);
        class_243 axisU = tangent.method_1036(ref).method_1029();
        class_243 axisV = tangent.method_1036(axisU).method_1029();

        int segs = 16;
        float ribbonHalf = 0.46F;

        for (int h = 0; h < 3; h++) {
            // The three helices start 120 degrees apart and rotate with age against the beam's own
            // spin.
            double basePhase = h * (Math.PI * 2.0 / 3.0) - age * 0.24;
            class_243 prev = null;
            for (int i = 0; i <= segs; i++) {
                double t = (double) i / segs;
                // Theta advances by 5π over the span, which is two and a half turns, while the
                // orbit radius widens from 0.75 to 1.30 times orbitRadius.
                double theta = basePhase + t * Math.PI * 5.0;
                double r = orbitRadius * (0.75 + 0.55 * t);
                class_243 p = start.method_35590(end, t).method_1031(
                    (axisU.field_1352 * Math.cos(theta) + axisV.field_1352 * Math.sin(theta)) * r,
                    (axisU.field_1351 * Math.cos(theta) + axisV.field_1351 * Math.sin(theta)) * r,
                    (axisU.field_1350 * Math.cos(theta) + axisV.field_1350 * Math.sin(theta)) * r
                );

                // No quad is emitted for the first point (i = 0); each later point joins to the
                // one before, giving 16 segments from 17 points.
                if (prev != null) {
                    // The ribbon widths follow the fixed axisU and axisV, not the helix direction.
                    // Two crossed quads keep a ribbon visible from any side.
                    class_243 side1 = axisU.method_1021(ribbonHalf);
                    class_243 side2 = axisV.method_1021(ribbonHalf);
                    emitQuad(pose, consumer,
                        (float) (prev.field_1352 - side1.field_1352), (float) (prev.field_1351 - side1.field_1351), (float) (prev.field_1350 - side1.field_1350),
                        (float) (prev.field_1352 + side1.field_1352), (float) (prev.field_1351 + side1.field_1351), (float) (prev.field_1350 + side1.field_1350),
                        (float) (p.field_1352 + side1.field_1352), (float) (p.field_1351 + side1.field_1351), (float) (p.field_1350 + side1.field_1350),
                        (float) (p.field_1352 - side1.field_1352), (float) (p.field_1351 - side1.field_1351), (float) (p.field_1350 - side1.field_1350),
                        0.505F, 0.995F, 0.505F, 0.995F,
                        245, 220, 255, alpha
                    );
                    emitQuad(pose, consumer,
                        (float) (prev.field_1352 - side2.field_1352), (float) (prev.field_1351 - side2.field_1351), (float) (prev.field_1350 - side2.field_1350),
                        (float) (prev.field_1352 + side2.field_1352), (float) (prev.field_1351 + side2.field_1351), (float) (prev.field_1350 + side2.field_1350),
                        (float) (p.field_1352 + side2.field_1352), (float) (p.field_1351 + side2.field_1351), (float) (p.field_1350 + side2.field_1350),
                        (float) (p.field_1352 - side2.field_1352), (float) (p.field_1351 - side2.field_1351), (float) (p.field_1350 - side2.field_1350),
                        0.505F, 0.995F, 0.505F, 0.995F,
                        165, 245, 255, alpha
                    );
                }
                prev = p;
            }
        }
    }

    private static void emitPlasmaStrand(
        class_4587.class_4665 pose,
        class_4588 consumer,
        class_243 start, class_243 end,
        float halfWidth, int segs, float age, int alpha
    ) {
        class_243 delta = end.method_1020(start);
        double len = delta.method_1033();
        // Spans under 0.1 are skipped so the division by len stays safe.
        if (len < 0.1) {
            return;
        }
        class_243 tangent = delta.method_1021(1.0 / len);
        class_243 ref = Math.abs(tangent.field_1351) < 0.92
            ? new class_243(0.0, 1.0, 0.0)
            : new class_243(1.0, 0.0, 0.0);
        class_243 axisU = tangent.method_1036(ref).method_1029();
        class_243 axisV = tangent.method_1036(axisU).method_1029();

        // Starts from start itself and counts i from 1, so segs quads link start to end with no
        // duplicate point.
        class_243 prev = start;
        for (int i = 1; i <= segs; i++) {
            double t = (double) i / segs;
            // env is zero at both ends and largest in the middle, which pins the strand to its
            // endpoints while the middle wobbles by up to 0.35 and 0.25 along the two side axes.
            double env = Math.sin(t * Math.PI);
            double wobble = Math.sin(t * Math.PI * 3.0 - age * 0.45) * 0.35 * env;
            class_243 cur = start.method_35590(end, t)
                .method_1019(axisU.method_1021(wobble))
                .method_1019(axisV.method_1021(Math.cos(t * Math.PI * 2.5 - age * 0.4) * 0.25 * env));

            class_243 s1 = axisU.method_1021(halfWidth);
            class_243 s2 = axisV.method_1021(halfWidth);
            // Like the helices, each step emits two crossed quads of different tint so the strand
            // has thickness from any viewing angle.
            emitQuad(pose, consumer,
                (float) (prev.field_1352 - s1.field_1352), (float) (prev.field_1351 - s1.field_1351), (float) (prev.field_1350 - s1.field_1350),
                (float) (prev.field_1352 + s1.field_1352), (float) (prev.field_1351 + s1.field_1351), (float) (prev.field_1350 + s1.field_1350),
                (float) (cur.field_1352 + s1.field_1352), (float) (cur.field_1351 + s1.field_1351), (float) (cur.field_1350 + s1.field_1350),
                (float) (cur.field_1352 - s1.field_1352), (float) (cur.field_1351 - s1.field_1351), (float) (cur.field_1350 - s1.field_1350),
                0.505F, 0.995F, 0.505F, 0.995F,
                235, 195, 255, alpha
            );
            emitQuad(pose, consumer,
                (float) (prev.field_1352 - s2.field_1352), (float) (prev.field_1351 - s2.field_1351), (float) (prev.field_1350 - s2.field_1350),
                (float) (prev.field_1352 + s2.field_1352), (float) (prev.field_1351 + s2.field_1351), (float) (prev.field_1350 + s2.field_1350),
                (float) (cur.field_1352 + s2.field_1352), (float) (cur.field_1351 + s2.field_1351), (float) (cur.field_1350 + s2.field_1350),
                (float) (cur.field_1352 - s2.field_1352), (float) (cur.field_1351 - s2.field_1351), (float) (cur.field_1350 - s2.field_1350),
                0.505F, 0.995F, 0.505F, 0.995F,
                170, 245, 255, alpha
            );
            prev = cur;
        }
    }

    private static void emitHorizontalRing(
        class_4587.class_4665 pose,
        class_4588 consumer,
        class_243 center, float radius, float rotRad,
        int r, int g, int b, int a
    ) {
        // Builds a flat square of half-side radius at the centre's height, turned by rotRad. With
        // rotRad 0 the corners are at ±radius on x and z.
        float c = class_3532.method_15362(rotRad) * radius;
        float s = class_3532.method_15374(rotRad) * radius;
        float y = (float) center.field_1351;
        float cx = (float) center.field_1352;
        float cz = (float) center.field_1350;

        emitQuad(pose, consumer,
            cx - c + s, y, cz - s - c,
            cx + c + s, y, cz + s - c,
            cx + c - s, y, cz + s + c,
            cx - c - s, y, cz - s + c,
            0.505F, 0.995F, 0.005F, 0.495F,
            r, g, b, a
        );
    }

    private static void emitQuad(
        class_4587.class_4665 pose,
        class_4588 consumer,
        float x0, float y0, float z0,
        float x1, float y1, float z1,
        float x2, float y2, float z2,
        float x3, float y3, float z3,
        float u0, float u1, float v0, float v1,
        int r, int g, int b, int a
    ) {
        // Each quad's four vertices go out in this order, pairing the UV corners (u0,v0), (u1,v0),
        // (u1,v1), (u0,v1) with the corner arguments. Every vertex gets the same colour, 15728880
        // as the light value, and an upward normal of 0, 1, 0.
        consumer.method_56824(pose, x0, y0, z0).method_1336(r, g, b, a).method_22913(u0, v0).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, 0.0F, 1.0F, 0.0F);
        consumer.method_56824(pose, x1, y1, z1).method_1336(r, g, b, a).method_22913(u1, v0).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, 0.0F, 1.0F, 0.0F);
        consumer.method_56824(pose, x2, y2, z2).method_1336(r, g, b, a).method_22913(u1, v1).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, 0.0F, 1.0F, 0.0F);
        consumer.method_56824(pose, x3, y3, z3).method_1336(r, g, b, a).method_22913(u0, v1).method_22922(class_4608.field_21444).method_60803(15728880).method_60831(pose, 0.0F, 1.0F, 0.0F);
    }

    protected void method_4042(WorldDevourerRenderState state, class_4587 poseStack) {
        // Scales the model by 8 on each axis, which is the same factor the hover bob in the render
        // method is multiplied by.
        poseStack.method_22905(8.0F, 8.0F, 8.0F);
    }

    protected int method_24087(WorldDevourerEntity entity, class_2338 pos) {
        // Returns 15 whatever the entity or position.
        return 15;
    }

    public class_2960 method_3885(WorldDevourerRenderState state) {
        return TEXTURE;
    }
}
