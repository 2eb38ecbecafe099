/*
 * Runs a one-shot flying entity whose server tick steps through windows counted by swingTicks. It
 * starts with an easing entry glide around a center point. A hybrid phase follows, mixing gliding
 * with hanging from anchor points that scanRealAnchors finds once, while firing shots and yanks at
 * living entities near the center. Then comes a 36-tick rising spiral and a descent that ends in
 * beginMegaWebBombImpact; six more ticks each call TntEngine.carveShockwaveShell with a growing
 * radius, the next tick lays a block pattern around the center and calls method_31472. Motion is
 * integrated by hand: velX, velY, velZ and smoothedYaw carry over between ticks, and
 * steerSmoothlyToward moves the entity toward each phase's target point. State for readers is
 * written into the DATA_* keys and read back by the public getters, and the first branch of
 * method_5773 smooths three of them into the fields behind the interpolated getters.
 */
package com.example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.joml.Vector3f;

public class CrimsonWeaverEntity extends net.minecraft.class_1308 {
   /**
    * Keys written by the second branch of method_5773 and read by the getters below; each gets its
    * starting value in method_5693, and each key's Java type parameter matches the class_2943
    * field it is created with.
    */
   private static final class_2940<Boolean> DATA_DETONATED = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13323);
   private static final class_2940<Integer> DATA_PHASE = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13327);
   private static final class_2940<Float> DATA_SWING_TILT = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13320);
   private static final class_2940<Boolean> DATA_GLIDING = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13323);
   /**
    * The anchor, shot and two yank strands each use a HAS flag plus a Vector3f position, and the
    * anchor, shot and yank strands carry an age counter; both yank strands share DATA_YANK_AGE.
    */
   private static final class_2940<Boolean> DATA_HAS_ANCHOR = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13323);
   private static final class_2940<Vector3f> DATA_ANCHOR_POS = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_42237);
   private static final class_2940<Integer> DATA_ANCHOR_AGE = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13327);
   private static final class_2940<Boolean> DATA_HAS_SHOT = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13323);
   private static final class_2940<Vector3f> DATA_SHOT_POS = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_42237);
   private static final class_2940<Integer> DATA_SHOT_AGE = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13327);
   private static final class_2940<Boolean> DATA_HAS_YANK_1 = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13323);
   private static final class_2940<Vector3f> DATA_YANK_1_POS = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_42237);
   private static final class_2940<Boolean> DATA_HAS_YANK_2 = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13323);
   private static final class_2940<Vector3f> DATA_YANK_2_POS = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_42237);
   private static final class_2940<Integer> DATA_YANK_AGE = class_2945.method_12791(CrimsonWeaverEntity.class, class_2943.field_13327);
   /**
    * Written into every position key whose HAS flag is false, so a position means something only
    * while its flag is true.
    */
   private static final Vector3f INVALID_VEC = new Vector3f(0.0F, -10000.0F, 0.0F);
   /**
    * A shot lasts 10 ticks: fireWebTrapBlast sets webShotTimer to 10 and the age to 0, then
    * tickActiveWebShotAndYanks reports ages 1 through 9 as the timer falls to 1, and clears the
    * shot keys when it reaches 0. Yanks work the same way over 12 ticks, with ages 1 through 11.
    */
   public static final int WEB_SHOT_DURATION = 10;
   public static final int WEB_YANK_DURATION = 12;
   private static final class_2390 SILK_WHITE = new class_2390(16120831, 1.9F);
   private static final class_2390 CRIMSON_SPARK = new class_2390(14692418, 1.8F);
   private static final class_2390 COBALT_ARC = new class_2390(3898592, 1.7F);
   /**
    * Window ends for swingTicks: entry through 54, hybrid through 236, spiral from 237 to 272 (the
    * 36 ticks that tickMegaWebBombPhase divides by), and descent after 272 until impact.
    */
   private static final int DROP_END_TICK = 54;
   private static final int SWING_END_TICK = 236;
   private static final int SPIN_END_TICK = 272;
   /**
    * After impact carveStep counts 1 to 6, one shell per server tick, as the outer radius grows to
    * MAX_OUTER_RADIUS; CRATER_RADIUS and MAX_OUTER_RADIUS go unchanged into every
    * carveShockwaveShell call.
    */
   private static final int CARVE_STEPS = 6;
   private static final int CRATER_RADIUS = 22;
   private static final int MAX_OUTER_RADIUS = 25;
   /**
    * A hanging swing lasts 46 to 68 ticks unless released earlier by the checks in
    * tickHybridSwingAndGlidePhase, and each release is followed by at least 36 ticks of gliding
    * before a new anchor is picked.
    */
   private static final int MIN_ANCHOR_HOLD_TICKS = 46;
   private static final int MAX_ANCHOR_HOLD_TICKS = 68;
   private static final int MIN_GLIDE_HOLD_TICKS = 36;
   /**
    * Cap in blocks per tick that steerSmoothlyToward applies to the desired velocity in the entry
    * and hybrid phases; the spiral passes 0.42 instead.
    */
   private static final double MAX_CRUISE_SPEED = 0.36;
   /**
    * Largest yaw change per tick, so turning round by 180 degrees takes at least 36 ticks.
    */
   private static final float MAX_YAW_TURN_DEG = 5.0F;
   /**
    * Center of the orbit, the yank pull, the shot and yank search boxes and the impact; centerY is
    * rewritten at impact to the height actually struck.
    */
   private double centerX;
   private double centerY;
   private double centerZ;
   /**
    * Left out of every foe search and of the blast callback; stays null when configureSwing is
    * never called, and the identity comparisons against it still work then.
    */
   private class_1309 owner;
   private boolean configured;
   /**
    * Server-side flag; DATA_DETONATED mirrors it for the getter, and method_6027 and the save
    * check both.
    */
   private boolean detonated;
   /**
    * Set only when a saved entity with Detonated true is loaded; the next server tick then calls
    * method_31472 and does nothing else.
    */
   private boolean discardOnLoad;
   /**
    * Counts server ticks before impact, starting at 1 on the first tick; it is not saved, so an
    * entity reloaded before impact starts its sequence again, with a center taken from where it
    * stands.
    */
   private int swingTicks;
   private int carveStep;
   /**
    * -1 lets the first shell pass the growth check in method_5773, and is the lower bound handed
    * to the first carveShockwaveShell call.
    */
   private int prevShellRadiusSq = -1;
   private boolean webMuralSpun;
   /**
    * Radians around the center; each phase adds its own step per tick (0.018, 0.02, 0.028), and
    * initializeFlightState sets it from the entity's bearing.
    */
   private double orbitAngle;
   /**
    * Velocity kept by this class between ticks; each tick the position is set to the current
    * position plus this velocity, and method_18800 receives the same three values.
    */
   private double velX;
   private double velY;
   private double velZ;
   /**
    * Yaw and tilt carried across ticks so steerSmoothlyToward can limit how fast they change.
    */
   private float smoothedYaw;
   private float smoothedTilt;
   private boolean motionInitialized;
   /**
    * Candidate anchor points from scanRealAnchors, filled once and never rescanned; entries stay
    * even when their block changes, so pickBestRealAnchor checks each block again before use.
    */
   private final List<class_243> realAnchors = new ArrayList<>();
   private boolean anchorsScanned;
   /**
    * The anchor currently hung from; activeAnchorBlock is the block under it that
    * isAnchorStillValid rechecks every tick, and both are null while gliding.
    */
   private class_243 activeAnchor;
   /**
    * The anchor let go of most recently; pickBestRealAnchor skips anchors near it, so the entity
    * does not grab the same point right after releasing it.
    */
   private class_243 lastReleasedAnchor;
   private class_2338 activeAnchorBlock;
   private int activeAnchorAge;
   /**
    * Ticks left before a new anchor may be picked: 36 after a release, 12 after a search that
    * found nothing.
    */
   private int glideCooldownTicks;
   private int webShotTimer;
   /**
    * Entities pulled by the last yank, kept only to update the strand positions; they are dropped
    * when the yank ends or when one fails its alive checks.
    */
   private net.minecraft.class_1309 yankedTarget1;
   private net.minecraft.class_1309 yankedTarget2;
   private int yankTimer;
   /**
    * Only the first branch of method_5773 updates these; each prev copy is taken just before its
    * value moves, so the interpolated getters blend the last two tick values.
    */
   private float clientGlideBlend = 1.0F;
   private float prevClientGlideBlend = 1.0F;
   private float clientTilt = 0.0F;
   private float prevClientTilt = 0.0F;
   private float clientPhase2Blend = 0.0F;
   private float prevClientPhase2Blend = 0.0F;

   public CrimsonWeaverEntity(class_1299<? extends net.minecraft.class_1308> entityType, net.minecraft.class_1937 level) {
      super(entityType, level);
      this.method_5875(true);
      this.method_5684(true);
      this.field_5960 = true;
      this.method_5977(true);
      this.method_66233().method_66266(4);
   }

   /**
    * Starting values match the state clearAllWebStrands restores: every HAS flag false, every
    * position INVALID_VEC, every age 0, with gliding true and phase 0.
    */
   protected void method_5693(class_2945.class_9222 builder) {
      super.method_5693(builder);
      builder.method_56912(DATA_DETONATED, false);
      builder.method_56912(DATA_PHASE, 0);
      builder.method_56912(DATA_SWING_TILT, 0.0F);
      builder.method_56912(DATA_GLIDING, true);
      builder.method_56912(DATA_HAS_ANCHOR, false);
      builder.method_56912(DATA_ANCHOR_POS, INVALID_VEC);
      builder.method_56912(DATA_ANCHOR_AGE, 0);
      builder.method_56912(DATA_HAS_SHOT, false);
      builder.method_56912(DATA_SHOT_POS, INVALID_VEC);
      builder.method_56912(DATA_SHOT_AGE, 0);
      builder.method_56912(DATA_HAS_YANK_1, false);
      builder.method_56912(DATA_YANK_1_POS, INVALID_VEC);
      builder.method_56912(DATA_HAS_YANK_2, false);
      builder.method_56912(DATA_YANK_2_POS, INVALID_VEC);
      builder.method_56912(DATA_YANK_AGE, 0);
   }

   public boolean isDetonated() {
      return this.field_6011.method_12789(DATA_DETONATED);
   }

   /**
    * Phase numbers written by the server: 0 entry glide, 1 hybrid, 2 spiral and descent, 3 after
    * impact or after loading a detonated entity.
    */
   public int getSwingPhase() {
      return this.field_6011.method_12789(DATA_PHASE);
   }

   /**
    * Written by steerSmoothlyToward in the first three windows and by the descent, which walks it
    * back toward 0.
    */
   public float getSwingTilt() {
      return this.field_6011.method_12789(DATA_SWING_TILT);
   }

   /**
    * True through the entry window and in phase 1 whenever no anchor is held; false from the
    * spiral on.
    */
   public boolean isGliding() {
      return this.field_6011.method_12789(DATA_GLIDING);
   }

   public boolean hasWebAnchor() {
      return this.field_6011.method_12789(DATA_HAS_ANCHOR);
   }

   /**
    * Positions are stored as Vector3f, so the class_243 built here has float precision; check
    * hasWebAnchor first, because without an anchor this returns the point of INVALID_VEC.
    */
   public class_243 getWebAnchorPos() {
      Vector3f v = this.field_6011.method_12789(DATA_ANCHOR_POS);
      return new class_243(v.x(), v.y(), v.z());
   }

   /**
    * Ticks since the current anchor was picked, 0 while gliding.
    */
   public int getWebAnchorAge() {
      return this.field_6011.method_12789(DATA_ANCHOR_AGE);
   }

   public boolean hasWebShot() {
      return this.field_6011.method_12789(DATA_HAS_SHOT);
   }

   public class_243 getWebShotPos() {
      Vector3f v = this.field_6011.method_12789(DATA_SHOT_POS);
      return new class_243(v.x(), v.y(), v.z());
   }

   /**
    * 1 to 9 while a shot is shown and 0 otherwise; see WEB_SHOT_DURATION.
    */
   public int getWebShotAge() {
      return this.field_6011.method_12789(DATA_SHOT_AGE);
   }

   public boolean hasYank1() {
      return this.field_6011.method_12789(DATA_HAS_YANK_1);
   }

   public class_243 getYank1Pos() {
      Vector3f v = this.field_6011.method_12789(DATA_YANK_1_POS);
      return new class_243(v.x(), v.y(), v.z());
   }

   public boolean hasYank2() {
      return this.field_6011.method_12789(DATA_HAS_YANK_2);
   }

   public class_243 getYank2Pos() {
      Vector3f v = this.field_6011.method_12789(DATA_YANK_2_POS);
      return new class_243(v.x(), v.y(), v.z());
   }

   /**
    * Shared by both yank strands; 1 to 11 while a yank runs.
    */
   public int getYankAge() {
      return this.field_6011.method_12789(DATA_YANK_AGE);
   }

   /**
    * Uses partialTick between prevClientGlideBlend and clientGlideBlend; where the first branch of
    * method_5773 never runs, these fields keep their defaults.
    */
   public float getInterpolatedGlideBlend(float partialTick) {
      return class_3532.method_16439(partialTick, this.prevClientGlideBlend, this.clientGlideBlend);
   }

   public float getInterpolatedTilt(float partialTick) {
      return class_3532.method_16439(partialTick, this.prevClientTilt, this.clientTilt);
   }

   public float getInterpolatedPhase2Blend(float partialTick) {
      return class_3532.method_16439(partialTick, this.prevClientPhase2Blend, this.clientPhase2Blend);
   }

   /**
    * Resets the strand fields and every strand key together. Phases 0 and 2 call it on every tick,
    * so anchors, shots and yanks exist only in phase 1, and impact and loading call it so no
    * strand is left after detonation.
    */
   private void clearAllWebStrands() {
      this.activeAnchor = null;
      this.activeAnchorBlock = null;
      this.activeAnchorAge = 0;
      this.webShotTimer = 0;
      this.yankTimer = 0;
      this.yankedTarget1 = null;
      this.yankedTarget2 = null;
      this.field_6011.method_12778(DATA_HAS_ANCHOR, false);
      this.field_6011.method_12778(DATA_ANCHOR_POS, INVALID_VEC);
      this.field_6011.method_12778(DATA_ANCHOR_AGE, 0);
      this.field_6011.method_12778(DATA_HAS_SHOT, false);
      this.field_6011.method_12778(DATA_SHOT_POS, INVALID_VEC);
      this.field_6011.method_12778(DATA_SHOT_AGE, 0);
      this.field_6011.method_12778(DATA_HAS_YANK_1, false);
      this.field_6011.method_12778(DATA_YANK_1_POS, INVALID_VEC);
      this.field_6011.method_12778(DATA_HAS_YANK_2, false);
      this.field_6011.method_12778(DATA_YANK_2_POS, INVALID_VEC);
      this.field_6011.method_12778(DATA_YANK_AGE, 0);
   }

   /**
    * Either flag alone is enough to take the second path, so the field set at impact and the value
    * restored into DATA_DETONATED both count.
    */
   protected void method_6027() {
      if (!this.isDetonated() && !this.detonated) {
         super.method_6027();
      } else {
         this.method_5648(true);
      }
   }

   public boolean method_5863() {
      return !this.isDetonated();
   }

   public boolean method_5732() {
      return !this.isDetonated();
   }

   public boolean method_5810() {
      return false;
   }

   /**
    * Writes true when either flag is set, so an entity saved between impact and its last carve
    * step loads as detonated and ends through discardOnLoad, skipping the remaining shells and the
    * block pattern.
    */
   protected void method_5652(class_11372 output) {
      super.method_5652(output);
      output.method_71472("Detonated", this.detonated || this.isDetonated());
   }

   /**
    * A saved Detonated flag restores the after-impact keys (phase 3, not gliding, no strands) and
    * sets discardOnLoad, so the first tick after loading calls method_31472 instead of carving
    * again.
    */
   protected void method_5749(class_11368 input) {
      super.method_5749(input);
      if (input.method_71433("Detonated", false)) {
         this.detonated = true;
         this.discardOnLoad = true;
         this.field_6011.method_12778(DATA_DETONATED, true);
         this.field_6011.method_12778(DATA_PHASE, 3);
         this.field_6011.method_12778(DATA_GLIDING, false);
         this.clearAllWebStrands();
         this.method_5648(true);
      }
   }

   public static class_5132.class_5133 createAttributes() {
      return net.minecraft.class_1308.method_26828().method_26868(class_5134.field_23716, 100.0);
   }

   /**
    * Call before the first tick: it marks configured so that tick keeps this center instead of
    * taking one from the entity's position, and it points the starting velocity along the orbit
    * from wherever the entity stands.
    */
   public void configureSwing(double x, double y, double z, class_1309 owner) {
      this.centerX = x;
      this.centerY = y;
      this.centerZ = z;
      this.owner = owner;
      this.configured = true;
      this.initializeFlightState();
   }

   /**
    * The bearing from the center becomes orbitAngle, or 0 when within 1 block horizontally; the
    * tangent (-sin, cos) points the way orbitAngle grows. Example: standing 10 blocks east of the
    * center gives angle 0 and tangent (0, 1), so velX is 0, velZ 0.32 and velY -0.14.
    */
   private void initializeFlightState() {
      double dx = this.method_23317() - this.centerX;
      double dz = this.method_23321() - this.centerZ;
      this.orbitAngle = dx * dx + dz * dz > 1.0 ? Math.atan2(dz, dx) : 0.0;
      double tangentX = -Math.sin(this.orbitAngle);
      double tangentZ = Math.cos(this.orbitAngle);
      // 57.2957763671875 converts radians to degrees before the 90-degree offset; the same yaw
      // goes into every rotation setter and field that follows.
      this.smoothedYaw = (float)(class_3532.method_15349(tangentZ, tangentX) * 57.2957763671875) - 90.0F;
      this.method_36456(this.smoothedYaw);
      this.method_5636(this.smoothedYaw);
      this.method_5847(this.smoothedYaw);
      this.field_5982 = this.smoothedYaw;
      this.field_6220 = this.smoothedYaw;
      this.field_6259 = this.smoothedYaw;
      this.velX = tangentX * 0.32;
      this.velY = -0.14;
      this.velZ = tangentZ * 0.32;
      this.smoothedTilt = 0.0F;
      this.motionInitialized = true;
   }

   /**
    * Samples seven rings of radius 8, 12 and so on up to 32 around the center, 16 directions each,
    * 112 columns in all, turning each ring's start by ring × 0.17 radians. anchorsScanned is set
    * first, so the scan runs once even when it finds nothing, and a column skipped as not loaded
    * is never sampled again.
    */
   private void scanRealAnchors(class_3218 level) {
      this.anchorsScanned = true;
      this.realAnchors.clear();
      class_2338.class_2339 checkPos = new class_2338.class_2339();
      int cx = (int)Math.floor(this.centerX);
      int cz = (int)Math.floor(this.centerZ);
      // Anchors must sit at least 5 blocks above centerY; with centerY 64, a column needs a topY
      // of 69 or more.
      double minAnchorY = this.centerY + 5.0;

      for (int ring = 8; ring <= 32; ring += 4) {
         int dirs = 16;

         for (int i = 0; i < dirs; i++) {
            double ang = Math.PI * 2 * i / dirs + ring * 0.17;
            int sx = cx + (int)Math.round(Math.cos(ang) * ring);
            int sz = cz + (int)Math.round(Math.sin(ang) * ring);
            if (TntEngine.isChunkLoaded(level, sx, sz)) {
               int topY = level.method_8624(class_2902.class_2903.field_13197, sx, sz) - 1;
               if (!(topY < minAnchorY)) {
                  checkPos.method_10103(sx, topY, sz);
                  class_2680 state = level.method_8320(checkPos);
                  if (isValidAnchorState(state)) {
                     // Prefer the solid block under a leaf top when it is still high enough
                     if (state.method_26164(class_3481.field_15503)) {
                        // The step down happens only when the block below is valid, not itself in
                        // field_15503, and still at or above minAnchorY; otherwise the top block
                        // is kept.
                        class_2338 below1 = checkPos.method_10074();
                        class_2680 belowState = level.method_8320(below1);
                        if (isValidAnchorState(belowState) && !belowState.method_26164(class_3481.field_15503) && below1.method_10264() >= minAnchorY) {
                           checkPos.method_10101(below1);
                        }
                     }

                     // The point is the block's horizontal center, 0.55 above its lower face;
                     // later code recovers the block by subtracting 0.1, which lands in the same
                     // block.
                     class_243 candidate = new class_243(checkPos.method_10263() + 0.5, checkPos.method_10264() + 0.55, checkPos.method_10260() + 0.5);
                     if (!(candidate.method_1027() < 1.0)) {
                        boolean tooClose = false;

                        // A candidate near an already accepted anchor (method_1025 below 36) is
                        // dropped, so scan order decides which of two neighbours is kept, and
                        // inner rings are scanned first.
                        for (class_243 existing : this.realAnchors) {
                           if (existing.method_1025(candidate) < 36.0) {
                              tooClose = true;
                              break;
                           }
                        }

                        if (!tooClose) {
                           this.realAnchors.add(candidate);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Besides the three checks on the state itself, it refuses three blocks, one of which,
    * field_10343, is the block this class places in shots, yanks and the final pattern, so those
    * never become anchors.
    */
   private static boolean isValidAnchorState(class_2680 state) {
      return !state.method_26215()
         && state.method_26227().method_15769()
         && !state.method_27852(class_2246.field_10343)
         && !state.method_27852(class_2246.field_10479)
         && !state.method_27852(class_2246.field_10214);
   }

   /**
    * Reads the block again on every call, so a block removed mid-swing ends the swing on the next
    * tick; null or an unloaded column counts as invalid.
    */
   private boolean isAnchorStillValid(class_3218 level, class_2338 blockPos) {
      if (blockPos == null) {
         return false;
      } else if (!TntEngine.isChunkLoaded(level, blockPos.method_10263(), blockPos.method_10260())) {
         return false;
      } else {
         return isValidAnchorState(level.method_8320(blockPos));
      }
   }

   /**
    * Returns null for an empty list or when no anchor passes the filters; the caller then waits 12
    * ticks before searching again.
    */
   private class_243 pickBestRealAnchor(class_3218 level, double x, double y, double z) {
      if (this.realAnchors.isEmpty()) {
         return null;
      } else {
         // Forward is the direction of horizontal velocity, or the orbit tangent when horizontal
         // speed is 0.05 or less.
         double hSpeed = Math.hypot(this.velX, this.velZ);
         double fwdX = hSpeed > 0.05 ? this.velX / hSpeed : -Math.sin(this.orbitAngle);
         double fwdZ = hSpeed > 0.05 ? this.velZ / hSpeed : Math.cos(this.orbitAngle);
         class_243 best = null;
         double bestScore = Double.MAX_VALUE;

         for (class_243 a : this.realAnchors) {
            if (!(a.field_1351 < y + 1.4)) {
               double dx = a.field_1352 - x;
               double dy = a.field_1351 - y;
               double dz = a.field_1350 - z;
               double distSq = dx * dx + dy * dy + dz * dz;
               // Anchors must be at least 1.4 above y and, by the squared distance computed above,
               // 4 to 30 blocks away (16 to 900).
               if (!(distSq < 16.0) && !(distSq > 900.0)) {
                  class_2338 bp = class_2338.method_49637(a.field_1352, a.field_1351 - 0.1, a.field_1350);
                  if (this.isAnchorStillValid(level, bp) && (this.lastReleasedAnchor == null || !(a.method_1025(this.lastReleasedAnchor) < 9.0))) {
                     // The forward part of the horizontal offset is divided by the full 3D
                     // distance, so an anchor high overhead scores low here too; below 0.08 it
                     // counts as behind or beside.
                     double forwardDot = (dx * fwdX + dz * fwdZ) / Math.sqrt(distSq);
                     if (!(forwardDot < 0.08)) {
                        // Favour close, high anchors that lie ahead of the flight direction
                        double score = distSq - dy * 18.0 - forwardDot * 120.0;
                        if (score < bestScore) {
                           bestScore = score;
                           best = a;
                        }
                     }
                  }
               }
            }
         }

         return best;
      }
   }

   /**
    * Two branches: the first only updates rotation fields and the client blend fields, while the
    * second casts the level to class_3218 and runs the whole sequence, with one-time setup first
    * because later steps read the center.
    */
   public void method_5773() {
      super.method_5773();
      if (this.method_73183().method_8608()) {
         this.field_6283 = class_3532.method_17821(0.35F, this.field_6283, this.method_36454());
         this.field_6241 = this.method_36454();
         this.prevClientGlideBlend = this.clientGlideBlend;
         this.clientGlideBlend = class_3532.method_16439(0.11F, this.clientGlideBlend, this.isGliding() ? 1.0F : 0.0F);
         this.prevClientTilt = this.clientTilt;
         this.clientTilt = class_3532.method_16439(0.12F, this.clientTilt, this.getSwingTilt());
         this.prevClientPhase2Blend = this.clientPhase2Blend;
         this.clientPhase2Blend = class_3532.method_16439(0.12F, this.clientPhase2Blend, this.getSwingPhase() == 2 ? 1.0F : 0.0F);
      } else {
         class_3218 serverLevel = (class_3218)this.method_73183();
         if (this.discardOnLoad) {
            this.method_31472();
         } else {
            // Fallback center: the entity's own x and z, with centerY from method_8624 at that
            // column rather than the entity's own height.
            if (!this.configured) {
               this.centerX = this.method_23317();
               this.centerY = serverLevel.method_8624(class_2902.class_2903.field_13203, (int)Math.floor(this.method_23317()), (int)Math.floor(this.method_23321()));
               this.centerZ = this.method_23321();
               this.configured = true;
            }

            // Must follow the center setup, because initializeFlightState and scanRealAnchors both
            // measure from the center.
            if (!this.motionInitialized) {
               this.initializeFlightState();
            }

            if (!this.anchorsScanned) {
               this.scanRealAnchors(serverLevel);
            }

            if (!this.detonated) {
               // Incremented before the window test, so the first tick counts as 1.
               this.swingTicks++;
               // Tick windows are 1–54 for the entry glide, 55–236 for swing and glide, and 237
               // onward for the bomb.
               if (this.swingTicks <= DROP_END_TICK) {
                  this.tickGliderEntryPhase(serverLevel);
               } else if (this.swingTicks <= SWING_END_TICK) {
                  this.tickHybridSwingAndGlidePhase(serverLevel);
               } else {
                  this.tickMegaWebBombPhase(serverLevel);
               }
            } else if (this.carveStep < CARVE_STEPS) {
               this.carveStep++;
               double progress = this.carveStep / (double)CARVE_STEPS;
               int outerRadius;
               if (this.carveStep == CARVE_STEPS) {
                  outerRadius = MAX_OUTER_RADIUS;
               } else {
                  outerRadius = (int)Math.round(MAX_OUTER_RADIUS * Math.cbrt(progress));
               }

               int outerRadiusSq = outerRadius * outerRadius;
               // Each call gets the previous and new squared radii as its band; the check would
               // skip a step whose radius failed to grow, which none of these six do.
               if (outerRadiusSq > this.prevShellRadiusSq) {
                  TntEngine.carveShockwaveShell(
                     serverLevel,
                     (int)Math.floor(this.centerX),
                     (int)Math.floor(this.centerY),
                     (int)Math.floor(this.centerZ),
                     CRATER_RADIUS,
                     MAX_OUTER_RADIUS,
                     0.88,
                     0.16,
                     this.prevShellRadiusSq,
                     outerRadiusSq,
                     outerRadius,
                     null
                  );
                  this.spawnSilkShockwaveRing(serverLevel, outerRadius);
                  this.prevShellRadiusSq = outerRadiusSq;
               }
            } else if (!this.webMuralSpun) {
               this.webMuralSpun = true;
               this.weaveCraterSpiderwebMural(serverLevel);
               this.method_31472();
            }
         }
      }
   }

   /**
    * t runs from 1/54 to 1, and eased = 1 - (1 - t)^2.6 front-loads the change: about 0.05 after
    * the first tick and 0.84 at t = 0.5. eased is passed with start and end values to
    * class_3532.method_16436: radius 18 to 14.5, and height 21 above the center to cruiseAlt.
    */
   private void tickGliderEntryPhase(class_3218 level) {
      this.field_6011.method_12778(DATA_PHASE, 0);
      this.field_6011.method_12778(DATA_GLIDING, true);
      // Clearing on every tick keeps the strand keys at their defaults through the whole entry
      // window.
      this.clearAllWebStrands();
      double t = this.swingTicks / (double)DROP_END_TICK;
      double eased = 1.0 - Math.pow(1.0 - t, 2.6);
      this.orbitAngle += 0.018;
      double radius = class_3532.method_16436(eased, 18.0, 14.5);
      double targetX = this.centerX + Math.cos(this.orbitAngle) * radius;
      double targetZ = this.centerZ + Math.sin(this.orbitAngle) * radius;
      double cruiseAlt = !this.realAnchors.isEmpty() ? 6.8 : 10.5;
      double desiredY = this.centerY + class_3532.method_16436(eased, 21.0, cruiseAlt);
      this.steerSmoothlyToward(level, targetX, desiredY, targetZ, -0.14F, MAX_CRUISE_SPEED, 0.11);
      this.emitGliderContrails(level);
      // Sound on ticks 16, 32 and 48 of the window.
      if (this.swingTicks % 16 == 0) {
         level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14572, class_3419.field_15252, 1.8F, 1.22F);
      }
   }

   private void tickHybridSwingAndGlidePhase(class_3218 level) {
      this.field_6011.method_12778(DATA_PHASE, 1);
      int phaseTicks = this.swingTicks - DROP_END_TICK;
      // At 0.02 radians per tick, the 182-tick phase covers about 3.6 radians, a little over half
      // a lap.
      this.orbitAngle += 0.02;
      boolean hasAnchors = !this.realAnchors.isEmpty();
      // phaseTicks runs from 1 to 182. The radius wobbles by 13.8 ± 1.1. One swoop takes about 196
      // ticks (2π / 0.032) and adds 0 to 4.4 with anchors, or 0 to 5.0 without.
      double r = 13.8 + Math.sin(phaseTicks * 0.015) * 1.1;
      double targetX = this.centerX + Math.cos(this.orbitAngle) * r;
      double targetZ = this.centerZ + Math.sin(this.orbitAngle) * r;
      double swoopPhase = phaseTicks * 0.032;
      double baseAlt = hasAnchors ? 5.6 : 9.8;
      double verticalArc = (1.0 - Math.cos(swoopPhase)) * (hasAnchors ? 2.2 : 2.5);
      double desiredY = this.centerY + baseAlt + verticalArc;
      // The tilt leads the swoop: -sin is negative while verticalArc rises and positive while it
      // falls.
      float targetTilt = class_3532.method_15363((float)(-Math.sin(swoopPhase) * 0.26), -0.28F, 0.28F);
      if (this.activeAnchor != null) {
         // Age rises before the checks, so an anchor picked on one tick reports age 1 on the next.
         this.activeAnchorAge++;
         double distSq = this.activeAnchor.method_1028(this.method_23317(), this.method_23318(), this.method_23321());
         boolean blockDestroyed = !this.isAnchorStillValid(level, this.activeAnchorBlock);
         // Released beyond 34 blocks (1156 = 34²), or once the anchor is less than 0.35 above the
         // entity.
         boolean outOfRange = distSq > 1156.0 || this.activeAnchor.field_1351 < this.method_23318() + 0.35;
         // A swing lasts at most 68 ticks, and from 46 ticks on it also ends once the anchor is
         // over 25 blocks away (625 = 25²).
         boolean finishedArc = this.activeAnchorAge >= MAX_ANCHOR_HOLD_TICKS || this.activeAnchorAge >= MIN_ANCHOR_HOLD_TICKS && distSq > 625.0;
         double hSpd = Math.hypot(this.velX, this.velZ);
         // After 26 ticks of hanging, the swing is released once travel points away from the
         // anchor: a normalised dot product below -0.35 is an angle over about 110 degrees.
         boolean swungPast = hSpd > 0.05
            && this.activeAnchorAge >= 26
            && ((this.activeAnchor.field_1352 - this.method_23317()) * this.velX + (this.activeAnchor.field_1350 - this.method_23321()) * this.velZ)
                  / (Math.sqrt(distSq) * hSpd)
               < -0.35;
         if (blockDestroyed || outOfRange || finishedArc || swungPast) {
            // The released point is remembered so the next pick skips anything near it, and the
            // 36-tick cooldown forces a stretch of gliding.
            this.lastReleasedAnchor = this.activeAnchor;
            this.activeAnchor = null;
            this.activeAnchorBlock = null;
            this.activeAnchorAge = 0;
            this.glideCooldownTicks = MIN_GLIDE_HOLD_TICKS;
         }
      } else {
         // The counter drops before the test, so a cooldown of 36 allows the next pick on the 36th
         // gliding tick after the release.
         if (this.glideCooldownTicks > 0) {
            this.glideCooldownTicks--;
         }

         if (this.glideCooldownTicks <= 0 && hasAnchors) {
            class_243 found = this.pickBestRealAnchor(level, this.method_23317(), this.method_23318(), this.method_23321());
            if (found != null) {
               this.activeAnchor = found;
               // The block is recovered as the anchor point minus 0.1, which falls in the block
               // the scan chose.
               this.activeAnchorBlock = class_2338.method_49637(found.field_1352, found.field_1351 - 0.1, found.field_1350);
               this.activeAnchorAge = 0;
               level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14596, class_3419.field_15252, 2.8F, 1.32F);
               level.method_65096(SILK_WHITE, found.field_1352, found.field_1351, found.field_1350, 4, 0.18, 0.18, 0.18, 0.02);
            } else {
               // A failed search waits 12 ticks instead of running on every tick.
               this.glideCooldownTicks = 12;
            }
         }
      }

      if (this.activeAnchor != null) {
         // While hanging, the target height stays 2.6 below the anchor, well clear of the 0.35
         // margin that would release it.
         desiredY = Math.min(desiredY, this.activeAnchor.field_1351 - 2.6);
      }

      boolean glidingNow = this.activeAnchor == null;
      this.field_6011.method_12778(DATA_GLIDING, glidingNow);
      if (this.activeAnchor != null) {
         this.field_6011.method_12778(DATA_HAS_ANCHOR, true);
         this.field_6011.method_12778(DATA_ANCHOR_POS, new Vector3f((float)this.activeAnchor.field_1352, (float)this.activeAnchor.field_1351, (float)this.activeAnchor.field_1350));
         this.field_6011.method_12778(DATA_ANCHOR_AGE, this.activeAnchorAge);
      } else {
         this.field_6011.method_12778(DATA_HAS_ANCHOR, false);
         this.field_6011.method_12778(DATA_ANCHOR_POS, INVALID_VEC);
         this.field_6011.method_12778(DATA_ANCHOR_AGE, 0);
      }

      // Strand ages advance before this tick's shot or yank can start, so a new one shows age 0
      // now and is first aged on the next tick.
      this.tickActiveWebShotAndYanks();
      this.steerSmoothlyToward(level, targetX, desiredY, targetZ, targetTilt, MAX_CRUISE_SPEED, 0.11);
      if (glidingNow) {
         this.emitGliderContrails(level);
         if (phaseTicks % 22 == 0) {
            level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14572, class_3419.field_15252, 1.6F, 1.22F);
         }
      } else {
         this.emitAcrobatTrail(level);
      }

      // Shots start at phaseTicks = 14 and repeat every 14 ticks. Yanks start at phaseTicks = 24
      // and repeat every 24 ticks. Both fall on phaseTicks = 168.
      if (phaseTicks > 4 && phaseTicks % 14 == 0) {
         this.fireWebTrapBlast(level);
      }

      if (phaseTicks > 8 && phaseTicks % 24 == 0) {
         this.yankAndSlamFoes(level);
      }
   }

   /**
    * Runs only from phase 1; the shot and yank timers count down separately.
    */
   private void tickActiveWebShotAndYanks() {
      if (this.webShotTimer > 0) {
         this.webShotTimer--;
         if (this.webShotTimer <= 0) {
            this.field_6011.method_12778(DATA_HAS_SHOT, false);
            this.field_6011.method_12778(DATA_SHOT_POS, INVALID_VEC);
            this.field_6011.method_12778(DATA_SHOT_AGE, 0);
         } else {
            this.field_6011.method_12778(DATA_SHOT_AGE, WEB_SHOT_DURATION - this.webShotTimer);
         }
      }

      if (this.yankTimer > 0) {
         this.yankTimer--;
         if (this.yankTimer <= 0) {
            this.yankedTarget1 = null;
            this.yankedTarget2 = null;
            this.field_6011.method_12778(DATA_HAS_YANK_1, false);
            this.field_6011.method_12778(DATA_YANK_1_POS, INVALID_VEC);
            this.field_6011.method_12778(DATA_HAS_YANK_2, false);
            this.field_6011.method_12778(DATA_YANK_2_POS, INVALID_VEC);
            this.field_6011.method_12778(DATA_YANK_AGE, 0);
         } else {
            this.field_6011.method_12778(DATA_YANK_AGE, WEB_YANK_DURATION - this.yankTimer);
            // Each tick a yank strand follows its entity at its y plus 0.55 × method_17682(); an
            // entity failing method_5805 or passing method_31481 loses its strand at once, while
            // the other strand runs on.
            if (this.yankedTarget1 != null && this.yankedTarget1.method_5805() && !this.yankedTarget1.method_31481()) {
               this.field_6011.method_12778(DATA_HAS_YANK_1, true);
               this.field_6011.method_12778(
                  DATA_YANK_1_POS,
                  new Vector3f(
                     (float)this.yankedTarget1.method_23317(),
                     (float)(this.yankedTarget1.method_23318() + this.yankedTarget1.method_17682() * 0.55),
                     (float)this.yankedTarget1.method_23321()
                  )
               );
            } else {
               this.yankedTarget1 = null;
               this.field_6011.method_12778(DATA_HAS_YANK_1, false);
               this.field_6011.method_12778(DATA_YANK_1_POS, INVALID_VEC);
            }

            if (this.yankedTarget2 != null && this.yankedTarget2.method_5805() && !this.yankedTarget2.method_31481()) {
               this.field_6011.method_12778(DATA_HAS_YANK_2, true);
               this.field_6011.method_12778(
                  DATA_YANK_2_POS,
                  new Vector3f(
                     (float)this.yankedTarget2.method_23317(),
                     (float)(this.yankedTarget2.method_23318() + this.yankedTarget2.method_17682() * 0.55),
                     (float)this.yankedTarget2.method_23321()
                  )
               );
            } else {
               this.yankedTarget2 = null;
               this.field_6011.method_12778(DATA_HAS_YANK_2, false);
               this.field_6011.method_12778(DATA_YANK_2_POS, INVALID_VEC);
            }
         }
      }
   }

   /**
    * Spiral: p goes from 1/36 on tick 237 to 1 on tick 272. spiralRadius = 11.5 × (1 - p)^1.5
    * shrinks from about 11 to 0 (about 4.1 at p = 0.5), while the target height goes from 11
    * toward 19.5 above the center.
    */
   private void tickMegaWebBombPhase(class_3218 level) {
      this.field_6011.method_12778(DATA_PHASE, 2);
      this.field_6011.method_12778(DATA_GLIDING, false);
      this.clearAllWebStrands();
      if (this.swingTicks <= SPIN_END_TICK) {
         double p = (this.swingTicks - SWING_END_TICK) / 36.0;
         double spiralRadius = 11.5 * Math.pow(1.0 - p, 1.5);
         this.orbitAngle += 0.028;
         double targetX = this.centerX + Math.cos(this.orbitAngle) * spiralRadius;
         double targetZ = this.centerZ + Math.sin(this.orbitAngle) * spiralRadius;
         double targetY = this.centerY + class_3532.method_16436(p, 11.0, 19.5);
         this.steerSmoothlyToward(level, targetX, targetY, targetZ, 0.0F, 0.42, 0.13);

         for (int i = 0; i < 6; i++) {
            double a = this.swingTicks * 0.3 + Math.PI * 2 * i / 6.0;
            // The particle ring radius 4.4 × (1 - 0.55p) shrinks to 1.98 by the last spiral tick;
            // the six points turn 0.3 radians per tick, and even-numbered ones also get a spark.
            double r = 4.4 * (1.0 - p * 0.55);
            level.method_65096(SILK_WHITE, this.method_23317() + Math.cos(a) * r, this.method_23318() + 1.0, this.method_23321() + Math.sin(a) * r, 1, 0.12, 0.12, 0.12, 0.02);
            if ((i & 1) == 0) {
               level.method_65096(CRIMSON_SPARK, this.method_23317() + Math.cos(a) * r, this.method_23318() + 1.2, this.method_23321() + Math.sin(a) * r, 1, 0.08, 0.08, 0.08, 0.02);
            }
         }

         // 237 is the first tick of this window, so the sound plays once.
         if (this.swingTicks == 237) {
            level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_47724, class_3419.field_15252, 4.2F, 1.15F);
         }
      } else {
         // The descent bypasses steerSmoothlyToward, so neither the 4.2 surface margin nor the
         // climb out of solid blocks applies. The target fall speed is 0.36 plus 0.055 per tick,
         // capped at 0.95 from the 11th tick on (uncapped 0.965), and horizontal speed is drawn
         // toward 30% of the offset to the center.
         int slamTicks = this.swingTicks - SPIN_END_TICK;
         double targetFallSpeed = Math.min(0.95, 0.36 + slamTicks * 0.055);
         this.velX = class_3532.method_16436(0.24, this.velX, (this.centerX - this.method_23317()) * 0.3);
         this.velZ = class_3532.method_16436(0.24, this.velZ, (this.centerZ - this.method_23321()) * 0.3);
         this.velY = class_3532.method_16436(0.28, this.velY, -targetFallSpeed);
         double nextX = this.method_23317() + this.velX;
         double nextY = this.method_23318() + this.velY;
         double nextZ = this.method_23321() + this.velZ;
         this.method_5814(nextX, nextY, nextZ);
         this.method_18800(this.velX, this.velY, this.velZ);
         this.smoothedTilt = class_3532.method_16439(0.25F, this.smoothedTilt, 0.0F);
         this.field_6011.method_12778(DATA_SWING_TILT, this.smoothedTilt);
         level.method_65096(SILK_WHITE, nextX, nextY + 1.2, nextZ, 8, 0.8, 1.0, 0.8, 0.05);
         level.method_65096(CRIMSON_SPARK, nextX, nextY + 0.8, nextZ, 5, 0.6, 0.8, 0.6, 0.04);
         // Impact height is the greater of centerY and method_8624 at the center column, or just
         // centerY when that column is not loaded.
         int surfaceY = TntEngine.isChunkLoaded(level, (int)Math.floor(this.centerX), (int)Math.floor(this.centerZ))
            ? level.method_8624(class_2902.class_2903.field_13203, (int)Math.floor(this.centerX), (int)Math.floor(this.centerZ))
            : (int)Math.floor(this.centerY);
         double impactY = Math.max(this.centerY, surfaceY);
         // Impact comes within 1.4 blocks above that height, or after 30 descent ticks regardless;
         // centerY is rewritten first, so the blast, shells, rings and pattern all use the height
         // actually struck.
         if (nextY <= impactY + 1.4 || slamTicks > 30) {
            this.centerY = impactY;
            this.beginMegaWebBombImpact(level);
         }
      }
   }

   /**
    * When the target column is loaded, the target height is raised to at least 4.2 above
    * method_8624 there. The desired velocity is the offset to the target, scaled down to maxSpeed
    * when longer, so the entity slows near it: 10 blocks away asks for 0.36, 0.2 away asks for
    * 0.2. class_3532.method_16436 then combines current and desired velocity on each axis using
    * the responsiveness fraction.
    */
   private void steerSmoothlyToward(class_3218 level, double targetX, double targetY, double targetZ, float targetTilt, double maxSpeed, double responsiveness) {
      int tx = (int)Math.floor(targetX);
      int tz = (int)Math.floor(targetZ);
      if (TntEngine.isChunkLoaded(level, tx, tz)) {
         int localSurface = level.method_8624(class_2902.class_2903.field_13203, tx, tz);
         double minSafeY = localSurface + 4.2;
         if (targetY < minSafeY) {
            targetY = minSafeY;
         }
      }

      double dx = targetX - this.method_23317();
      double dy = targetY - this.method_23318();
      double dz = targetZ - this.method_23321();
      double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
      double desiredVx = dx;
      double desiredVy = dy;
      double desiredVz = dz;
      if (dist > maxSpeed && dist > 1.0E-5) {
         double scale = maxSpeed / dist;
         desiredVx *= scale;
         desiredVy *= scale;
         desiredVz *= scale;
      }

      this.velX = class_3532.method_16436(responsiveness, this.velX, desiredVx);
      this.velY = class_3532.method_16436(responsiveness, this.velY, desiredVy);
      this.velZ = class_3532.method_16436(responsiveness, this.velZ, desiredVz);
      double nextX = this.method_23317() + this.velX;
      double nextY = this.method_23318() + this.velY;
      double nextZ = this.method_23321() + this.velZ;
      class_2338 bodyPos = class_2338.method_49637(nextX, nextY + 0.8, nextZ);
      // The body test looks 0.8 above the next position; on a hit, only velY and nextY change,
      // while x and z keep the step already computed.
      if (TntEngine.isChunkLoaded(level, bodyPos.method_10263(), bodyPos.method_10260())) {
         class_2680 atBody = level.method_8320(bodyPos);
         // Climb away when the body would move into a solid block
         if (!atBody.method_26215() && !atBody.method_26164(class_3481.field_15503) && !atBody.method_27852(class_2246.field_10343)) {
            if (!atBody.method_26220(level, bodyPos).method_1110()) {
               this.velY = class_3532.method_16436(0.22, this.velY, 0.28);
               nextY = this.method_23318() + this.velY;
            }
         }
      }

      this.method_5814(nextX, nextY, nextZ);
      this.method_18800(this.velX, this.velY, this.velZ);
      // 0.0025 is 0.05², so yaw holds still below 0.05 blocks per tick of horizontal speed.
      double horizSq = this.velX * this.velX + this.velZ * this.velZ;
      if (horizSq > 0.0025) {
         float desiredYaw = (float)(class_3532.method_15349(this.velZ, this.velX) * 57.2957763671875) - 90.0F;
         float deltaYaw = class_3532.method_15393(desiredYaw - this.smoothedYaw);
         // Clamping the wrapped difference to MAX_YAW_TURN_DEG makes the facing trail a sharp
         // change in velocity direction over several ticks.
         deltaYaw = class_3532.method_15363(deltaYaw, -MAX_YAW_TURN_DEG, MAX_YAW_TURN_DEG);
         this.smoothedYaw = class_3532.method_15393(this.smoothedYaw + deltaYaw);
         this.method_36456(this.smoothedYaw);
         this.method_5636(this.smoothedYaw);
         this.method_5847(this.smoothedYaw);
      }

      // The spiral passes 0 as targetTilt here, and the descent steps tilt toward 0 on its own at
      // 0.25.
      this.smoothedTilt = class_3532.method_16439(0.16F, this.smoothedTilt, targetTilt);
      this.field_6011.method_12778(DATA_SWING_TILT, this.smoothedTilt);
   }

   /**
    * Particles fire only on every third value of swingTicks; the two emitters differ in height
    * offsets and spread.
    */
   private void emitGliderContrails(class_3218 level) {
      double x = this.method_23317();
      double y = this.method_23318() + 1.1;
      double z = this.method_23321();
      if (this.swingTicks % 3 == 0) {
         level.method_65096(CRIMSON_SPARK, x, y, z, 1, 0.22, 0.14, 0.22, 0.01);
         level.method_65096(COBALT_ARC, x, y - 0.1, z, 1, 0.22, 0.14, 0.22, 0.01);
      }
   }

   private void emitAcrobatTrail(class_3218 level) {
      double x = this.method_23317();
      double y = this.method_23318() + 1.0;
      double z = this.method_23321();
      if (this.swingTicks % 3 == 0) {
         level.method_65096(CRIMSON_SPARK, x, y + 0.35, z, 1, 0.22, 0.22, 0.22, 0.015);
         level.method_65096(COBALT_ARC, x, y - 0.15, z, 1, 0.22, 0.22, 0.22, 0.015);
      }
   }

   /**
    * The search box reaches 24 blocks each way horizontally and from 10 below to 20 above the
    * center. It excludes this entity, owner, entities failing method_5805 or passing method_7325,
    * and class_1657 entities for which method_68878 holds. A random match becomes the target; with
    * none, a random point up to 18 blocks from the center is used.
    */
   private void fireWebTrapBlast(class_3218 level) {
      class_238 box = new class_238(this.centerX - 24.0, this.centerY - 10.0, this.centerZ - 24.0, this.centerX + 24.0, this.centerY + 20.0, this.centerZ + 24.0);
      List<net.minecraft.class_1309> foes = level.method_8390(
         net.minecraft.class_1309.class,
         box,
         e -> e != this && e != this.owner && e.method_5805() && !e.method_7325() && (!(e instanceof net.minecraft.class_1657 p) || !p.method_68878())
      );
      net.minecraft.class_1309 locked = null;
      double tx;
      double ty;
      double tz;
      if (!foes.isEmpty()) {
         locked = foes.get(level.field_9229.method_43048(foes.size()));
         tx = locked.method_23317();
         ty = locked.method_23318() + 0.5;
         tz = locked.method_23321();
      } else {
         double a = level.field_9229.method_43058() * Math.PI * 2.0;
         double r = Math.sqrt(level.field_9229.method_43058()) * 18.0;
         tx = this.centerX + Math.cos(a) * r;
         tz = this.centerZ + Math.sin(a) * r;
         int bx = (int)Math.floor(tx);
         int bz = (int)Math.floor(tz);
         // When the chosen column is not loaded, the method returns before any state changes, so
         // that cycle shows no shot.
         if (!TntEngine.isChunkLoaded(level, bx, bz)) {
            return;
         }

         ty = level.method_8624(class_2902.class_2903.field_13203, bx, bz) + 0.3;
      }

      this.webShotTimer = WEB_SHOT_DURATION;
      this.field_6011.method_12778(DATA_HAS_SHOT, true);
      this.field_6011.method_12778(DATA_SHOT_POS, new Vector3f((float)tx, (float)ty, (float)tz));
      this.field_6011.method_12778(DATA_SHOT_AGE, 0);
      // Only a locked target takes the 8 damage and the two effects; the method_8437 call, the
      // blocks and the particles happen in both cases.
      if (locked != null) {
         class_1282 dmg = level.method_48963().method_48831();
         locked.method_64397(level, dmg, 8.0F);
         locked.method_37222(new class_1293(class_1294.field_5909, 120, 3, false, true, true), this);
         locked.method_37222(new class_1293(class_1294.field_5912, 160, 0, false, true, true), this);
      }

      level.method_8437(this, tx, ty, tz, 2.4F, class_1937.class_7867.field_40891);
      int bx = (int)Math.floor(tx);
      int bz = (int)Math.floor(tz);
      class_2338.class_2339 pos = new class_2338.class_2339();

      // A cross of five columns (|dx| + |dz| ≤ 1); in each loaded one, field_10343 is placed at
      // the method_8624 height, only where the state there reports method_26215.
      for (int dx = -1; dx <= 1; dx++) {
         for (int dz = -1; dz <= 1; dz++) {
            if (Math.abs(dx) + Math.abs(dz) <= 1) {
               int x = bx + dx;
               int z = bz + dz;
               if (TntEngine.isChunkLoaded(level, x, z)) {
                  int surfY = level.method_8624(class_2902.class_2903.field_13203, x, z);
                  pos.method_10103(x, surfY, z);
                  if (level.method_8320(pos).method_26215()) {
                     level.method_8652(pos, class_2246.field_10343.method_9564(), TntEngine.FAST_FLAGS);
                  }
               }
            }
         }
      }

      level.method_65096(SILK_WHITE, tx, ty + 0.5, tz, 5, 0.7, 0.4, 0.7, 0.05);
      level.method_43128(null, tx, ty, tz, class_3417.field_49049.comp_349(), class_3419.field_15245, 1.8F, 1.4F);
   }

   /**
    * The box reaches 26 blocks each way horizontally and from 12 below to 22 above the center,
    * with the same filter as the shots. The first two matches in list order, not the nearest, get
    * the drawn strands, but every match is pulled, damaged and webbed; an empty list changes
    * nothing, not even the sound.
    */
   private void yankAndSlamFoes(class_3218 level) {
      class_238 box = new class_238(this.centerX - 26.0, this.centerY - 12.0, this.centerZ - 26.0, this.centerX + 26.0, this.centerY + 22.0, this.centerZ + 26.0);
      List<net.minecraft.class_1309> foes = level.method_8390(
         net.minecraft.class_1309.class,
         box,
         e -> e != this && e != this.owner && e.method_5805() && !e.method_7325() && (!(e instanceof net.minecraft.class_1657 p) || !p.method_68878())
      );
      if (!foes.isEmpty()) {
         this.yankedTarget1 = foes.get(0);
         this.yankedTarget2 = foes.size() > 1 ? foes.get(1) : null;
         this.yankTimer = WEB_YANK_DURATION;
         this.field_6011.method_12778(DATA_YANK_AGE, 0);
         this.field_6011.method_12778(DATA_HAS_YANK_1, true);
         this.field_6011
            .method_12778(
               DATA_YANK_1_POS,
               new Vector3f(
                  (float)this.yankedTarget1.method_23317(),
                  (float)(this.yankedTarget1.method_23318() + this.yankedTarget1.method_17682() * 0.55),
                  (float)this.yankedTarget1.method_23321()
               )
            );
         if (this.yankedTarget2 != null) {
            this.field_6011.method_12778(DATA_HAS_YANK_2, true);
            this.field_6011
               .method_12778(
                  DATA_YANK_2_POS,
                  new Vector3f(
                     (float)this.yankedTarget2.method_23317(),
                     (float)(this.yankedTarget2.method_23318() + this.yankedTarget2.method_17682() * 0.55),
                     (float)this.yankedTarget2.method_23321()
                  )
               );
         } else {
            this.field_6011.method_12778(DATA_HAS_YANK_2, false);
            this.field_6011.method_12778(DATA_YANK_2_POS, INVALID_VEC);
         }

         class_1282 dmg = level.method_48963().method_48831();
         class_2338.class_2339 webPos = new class_2338.class_2339();

         for (net.minecraft.class_1309 foe : foes) {
            // The horizontal pull toward the center is 1.05 blocks per tick with 0.58 upward; a
            // foe within 0.5 blocks horizontally is left unmoved, which also avoids dividing by a
            // near-zero length.
            class_243 toCenter = new class_243(this.centerX - foe.method_23317(), 0.0, this.centerZ - foe.method_23321());
            double len = toCenter.method_1033();
            if (len > 0.5) {
               class_243 pull = toCenter.method_1021(1.05 / len);
               foe.method_18800(pull.field_1352, 0.58, pull.field_1350);
               foe.field_6037 = true;
            }

            foe.method_64397(level, dmg, 5.0F);
            foe.method_37222(new class_1293(class_1294.field_5909, 90, 2, false, true, true), this);
            // field_10343 goes into the foe's feet block when its column is loaded and the state
            // there reports method_26215.
            webPos.method_10103((int)Math.floor(foe.method_23317()), (int)Math.floor(foe.method_23318()), (int)Math.floor(foe.method_23321()));
            if (TntEngine.isChunkLoaded(level, webPos.method_10263(), webPos.method_10260()) && level.method_8320(webPos).method_26215()) {
               level.method_8652(webPos, class_2246.field_10343.method_9564(), TntEngine.FAST_FLAGS);
            }
         }

         level.method_43128(null, this.centerX, this.centerY + 3.0, this.centerZ, class_3417.field_15093, class_3419.field_15252, 3.2F, 1.2F);
      }
   }

   /**
    * Moves the entity to phase 3 and resets the carve state, so method_5773 starts the shells on
    * the next tick, and resets webMuralSpun so the pattern runs once after the sixth shell.
    */
   private void beginMegaWebBombImpact(class_3218 level) {
      this.detonated = true;
      this.field_6011.method_12778(DATA_DETONATED, true);
      this.field_6011.method_12778(DATA_PHASE, 3);
      this.field_6011.method_12778(DATA_GLIDING, false);
      this.clearAllWebStrands();
      this.method_5648(true);
      this.method_18799(class_243.field_1353);
      this.carveStep = 0;
      this.prevShellRadiusSq = -1;
      this.webMuralSpun = false;
      level.method_8437(this, this.centerX, this.centerY + 1.0, this.centerZ, 6.5F, class_1937.class_7867.field_40888);
      TntEngine.playMegaDetonation(level, this.centerX, this.centerY + 1.0, this.centerZ, 1.9F, 0.78F);
      level.method_43128(null, this.centerX, this.centerY + 2.0, this.centerZ, class_3417.field_49049.comp_349(), class_3419.field_15252, 5.5F, 0.72F);
      level.method_65096(class_2398.field_11221, this.centerX, this.centerY + 2.5, this.centerZ, 24, 9.0, 5.0, 9.0, 0.15);
      level.method_65096(SILK_WHITE, this.centerX, this.centerY + 3.0, this.centerZ, 180, 13.0, 6.0, 13.0, 0.18);
      level.method_65096(CRIMSON_SPARK, this.centerX, this.centerY + 2.5, this.centerZ, 110, 11.0, 5.0, 11.0, 0.14);
      level.method_65096(COBALT_ARC, this.centerX, this.centerY + 2.5, this.centerZ, 90, 11.0, 5.0, 11.0, 0.14);
      TntEngine.applyRadialBlast(
         level,
         this,
         this.owner,
         this.centerX,
         this.centerY + 1.0,
         this.centerZ,
         34,
         200.0F,
         4.0,
         2.7,
         1.3,
         0,
         entity -> {
            // The callback gives the two longer effects to each class_1309 it is handed, except
            // owner and this entity.
            if (entity instanceof net.minecraft.class_1309 living && living != this.owner && living != this) {
               living.method_37222(new class_1293(class_1294.field_5909, 220, 4, false, true, true), this);
               living.method_37222(new class_1293(class_1294.field_5912, 240, 0, false, true, true), this);
            }
         }
      );
   }

   /**
    * Twenty points, 18 degrees apart, on the circle of the given shell radius at centerY + 1.5;
    * every other point also gets a spark, 10 in all.
    */
   private void spawnSilkShockwaveRing(class_3218 level, int radius) {
      int pts = 20;

      for (int i = 0; i < pts; i++) {
         double a = Math.PI * 2 * i / pts;
         double px = this.centerX + Math.cos(a) * radius;
         double pz = this.centerZ + Math.sin(a) * radius;
         level.method_65096(SILK_WHITE, px, this.centerY + 1.5, pz, 5, 1.0, 0.8, 1.0, 0.08);
         if ((i & 1) == 0) {
            level.method_65096(CRIMSON_SPARK, px, this.centerY + 1.8, pz, 2, 0.8, 0.8, 0.8, 0.06);
         }
      }
   }

   /**
    * Covers the 33 × 33 square around the center and keeps cells within 16 blocks. Each kept
    * cell's floor block is replaced by one of five states depending on whether it is core, spoke
    * or ring, with webs above some of them.
    */
   private void weaveCraterSpiderwebMural(class_3218 level) {
      class_2680 smoothQuartz = class_2246.field_9978.method_9564();
      class_2680 whiteWool = class_2246.field_10446.method_9564();
      class_2680 cobweb = class_2246.field_10343.method_9564();
      class_2680 redConcrete = class_2246.field_10058.method_9564();
      class_2680 blueConcrete = class_2246.field_10011.method_9564();
      class_2338.class_2339 pos = new class_2338.class_2339();
      int cx = (int)Math.floor(this.centerX);
      int cz = (int)Math.floor(this.centerZ);

      for (int dx = -16; dx <= 16; dx++) {
         for (int dz = -16; dz <= 16; dz++) {
            int x = cx + dx;
            int z = cz + dz;
            if (TntEngine.isChunkLoaded(level, x, z)) {
               double r = Math.hypot(dx, dz);
               if (!(r > 16.0)) {
                  // Eight radial spokes plus three concentric rings form the web pattern
                  double ang = Math.atan2(dz, dx);
                  // |sin(4θ)| × r is the distance to the nearest of eight lines through the
                  // center, 45 degrees apart; cells within 0.72 of one are spokes. (10, 0) and (7,
                  // 7) give 0, while (10, 1) gives about 3.9.
                  double spokeDist = Math.abs(Math.sin(ang * 4.0)) * r;
                  boolean isSpoke = spokeDist < 0.72;
                  // Rings sit at 5.2, 10.2 and 15, with half-widths 0.65, 0.65 and 0.7; the core
                  // is r ≤ 2.4 and wins over spoke and ring when the material is chosen.
                  boolean isRing = Math.abs(r - 5.2) < 0.65 || Math.abs(r - 10.2) < 0.65 || Math.abs(r - 15.0) < 0.7;
                  boolean isCore = r <= 2.4;
                  if (isCore || isSpoke || isRing) {
                     // Works on the block just under the method_8624 height; a cell is skipped
                     // when that block reports method_26215 or when its method_26214 value is
                     // negative.
                     int floorY = level.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
                     pos.method_10103(x, floorY, z);
                     class_2680 existing = level.method_8320(pos);
                     if (!existing.method_26215() && !(existing.method_26214(level, pos) < 0.0F)) {
                        class_2680 floorMat;
                        if (isCore) {
                           // The core's middle (r < 1.3) gets smoothQuartz and its rim alternates
                           // two concrete states by the parity of dx + dz; + binds tighter than &,
                           // so the test applies to the sum.
                           floorMat = r < 1.3 ? smoothQuartz : ((dx + dz & 1) == 0 ? redConcrete : blueConcrete);
                        } else if (isSpoke) {
                           floorMat = smoothQuartz;
                        } else {
                           floorMat = whiteWool;
                        }

                        level.method_8652(pos, floorMat, TntEngine.FAST_FLAGS);
                        // A web goes above a spoke or ring cell outside the core only when dx + dz
                        // is a multiple of 4 (negative sums such as -4 included), and only where
                        // the space above reports method_26215.
                        if ((isRing || isSpoke) && !isCore && (dx + dz & 3) == 0) {
                           pos.method_10103(x, floorY + 1, z);
                           if (level.method_8320(pos).method_26215()) {
                              level.method_8652(pos, cobweb, TntEngine.FAST_FLAGS);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
