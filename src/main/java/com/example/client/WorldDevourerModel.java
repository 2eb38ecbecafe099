/*
 * Builds and animates a figure drawn only on the client (the class is marked for EnvType.CLIENT).
 * createBodyLayer describes a tree of named, boxed parts with rest poses. The constructor walks a
 * baked root by those same names to keep handles on the parts that move. method_2819 then rewrites
 * their angles and offsets from a WorldDevourerRenderState on each call. The tree runs from
 * world_devourer to the pelvis, the legs and the torso. The torso carries the head, arms down to
 * finger tips, pauldrons, cape fins and three concentric segmented rings, and part names are the
 * only link between layout and fields.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Extends class_583 typed on WorldDevourerRenderState, so method_2819 receives that state type.
 * Only the parts held in the fields below are written by this class. Every other part built in
 * createBodyLayer gets no value from this class beyond its layout pose.
 */
@Environment(EnvType.CLIENT)
public class WorldDevourerModel extends class_583<WorldDevourerRenderState> {
   /**
    * Pairs the namespace "new-tnts" and path "world_devourer" through class_2960.method_60655 with
    * the layer name "main", giving one static key for this model's layer.
    */
   public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("new-tnts", "world_devourer"), "main");
   /**
    * Handles into the part tree, resolved once in the constructor and never reassigned. Each is
    * looked up under the parent it was attached to in createBodyLayer, so writing titan, torso or
    * an arm also carries everything hanging beneath it.
    */
   private final class_630 titan;
   private final class_630 pelvis;
   private final class_630 rightLeg;
   private final class_630 leftLeg;
   private final class_630 torso;
   /**
    * The three rings are separate children of torso built around one shared pivot, so spinning
    * each one on its own keeps them concentric.
    */
   private final class_630 singularityCore;
   private final class_630 orbitalRingOuter;
   private final class_630 orbitalRingMiddle;
   private final class_630 orbitalRingInner;
   /**
    * head is the parent of crownGem and both crescent holders, so the head's tilt in method_2819
    * also carries the gem and crescents.
    */
   private final class_630 head;
   private final class_630 crownGem;
   private final class_630 rightCrescent;
   private final class_630 leftCrescent;
   private final class_630 rightArm;
   private final class_630 leftArm;
   private final class_630 rightForearm;
   private final class_630 leftForearm;
   /**
    * Indices 0 to 3 hold the four fingers in name order and index 4 holds the thumb. The tip
    * arrays line up index for index with the finger arrays, because each tip is looked up as a
    * child of the finger stored at the same index.
    */
   private final class_630[] rightFingers = new class_630[5];
   private final class_630[] leftFingers = new class_630[5];
   private final class_630[] rightFingerTips = new class_630[5];
   private final class_630[] leftFingerTips = new class_630[5];
   /**
    * Order is centre, right1, right2, left1, left2, and the finBase and finSide tables in
    * method_2819 depend on exactly this order.
    */
   private final class_630[] fins = new class_630[5];

   /**
    * Walks down from the baked root with method_32086, using the exact names added in
    * createBodyLayer, so it only fits a root made from that layout. Every name here must exist
    * under the same parent there, and renaming a part in one place means renaming it in the other.
    * The hands and cape stay local because only their children are animated.
    */
   public WorldDevourerModel(class_630 root) {
      super(root);
      // world_devourer is the single top part; pelvis, both legs and torso are its direct
      // children, so they are looked up on titan rather than on root.
      this.titan = root.method_32086("world_devourer");
      this.pelvis = this.titan.method_32086("pelvis");
      this.rightLeg = this.titan.method_32086("right_leg");
      this.leftLeg = this.titan.method_32086("left_leg");
      this.torso = this.titan.method_32086("torso");
      // The core, the three rings, the head, both arms and the cape are all fetched from torso,
      // matching where createBodyLayer attached them.
      this.singularityCore = this.torso.method_32086("singularity_core");
      this.orbitalRingOuter = this.torso.method_32086("orbital_ring_outer");
      this.orbitalRingMiddle = this.torso.method_32086("orbital_ring_middle");
      this.orbitalRingInner = this.torso.method_32086("orbital_ring_inner");
      this.head = this.torso.method_32086("head");
      // The gem and the two crescent holders are children of head in the layout, so they are
      // fetched from head here.
      this.crownGem = this.head.method_32086("crown_gem");
      this.rightCrescent = this.head.method_32086("right_crescent");
      this.leftCrescent = this.head.method_32086("left_crescent");
      this.rightArm = this.torso.method_32086("right_arm");
      this.leftArm = this.torso.method_32086("left_arm");
      // Forearms are children of their arms and hands are children of forearms, which is why the
      // chain goes arm, forearm, hand before any finger can be reached.
      this.rightForearm = this.rightArm.method_32086("right_forearm");
      this.leftForearm = this.leftArm.method_32086("left_forearm");
      class_630 rightHand = this.rightForearm.method_32086("right_hand");
      class_630 leftHand = this.leftForearm.method_32086("left_hand");

      // Fingers 0 to 3 share one name pattern; for example, i = 2 gives right_finger_2 and its
      // child right_finger_2_tip. The thumb breaks the pattern, so it is filled in after the loop
      // at index 4.
      for (int i = 0; i < 4; i++) {
         this.rightFingers[i] = rightHand.method_32086("right_finger_" + i);
         this.rightFingerTips[i] = this.rightFingers[i].method_32086("right_finger_" + i + "_tip");
         this.leftFingers[i] = leftHand.method_32086("left_finger_" + i);
         this.leftFingerTips[i] = this.leftFingers[i].method_32086("left_finger_" + i + "_tip");
      }

      // Index 4 must be the thumb, because method_2819 picks the thumb's curl angles by testing i
      // == 4.
      this.rightFingers[4] = rightHand.method_32086("right_thumb");
      this.rightFingerTips[4] = this.rightFingers[4].method_32086("right_thumb_tip");
      this.leftFingers[4] = leftHand.method_32086("left_thumb");
      this.leftFingerTips[4] = this.leftFingers[4].method_32086("left_thumb_tip");
      // The cape part itself is not stored; only its five fins are, and they go in the order the
      // fin tables in method_2819 expect.
      class_630 cape = this.torso.method_32086("cape");
      this.fins[0] = cape.method_32086("cape_fin_c");
      this.fins[1] = cape.method_32086("cape_fin_right1");
      this.fins[2] = cape.method_32086("cape_fin_right2");
      this.fins[3] = cape.method_32086("cape_fin_left1");
      this.fins[4] = cape.method_32086("cape_fin_left2");
   }

   /**
    * Converts degrees to float radians. For example, rad(90) is about 1.5708 and rad(-25) about
    * -0.4363. It is used both for layout angles and for animation targets, so both are written in
    * degrees and compared in one unit.
    */
   private static float rad(float deg) {
      return deg * (float) (Math.PI / 180.0);
   }

   /**
    * Builds the whole layout in one pass. Each method_32117 call adds a named child with a cube
    * list and a pose, and returns that child's builder so more parts can hang off it. method_32091
    * takes three offsets, then three angles, always given through rad. They are called the first,
    * second and third rotation below, and method_2819 writes them as field_3654, field_3675 and
    * field_3674, as its matching base values show. Left parts mirror right ones: x offsets and
    * third rotations flip sign, and each left cube is preceded by method_32106(true).
    */
   public static class_5607 createBodyLayer() {
      class_5609 mesh = new class_5609();
      class_5610 root = mesh.method_32111();
      // An empty grouping part at the zero pose that everything else hangs from; method_2819 moves
      // it as a whole for the body bob.
      class_5610 titan = root.method_32117(
         "world_devourer",
         class_5606.method_32108(),
         class_5603.field_27701
      );
      // Pivot at y 12, between the leg pivots at 13.5 and the torso pivot at 10.5. The second box
      // repeats the base box's x and z footprint as a 2-tall slab, with class_5605(0.45F) in place
      // of field_27715. The last two small boxes start at z -4.4 and -4.9, so they sit in front of
      // the 6-deep base, whose front face is at z -3.
      class_5610 pelvis = titan.method_32117(
         "pelvis",
         class_5606.method_32108()
            .method_32101(20, 41)
            .method_32098(-5.0F, -2.0F, -3.0F, 10.0F, 4.0F, 6.0F, class_5605.field_27715)
            .method_32101(0, 62)
            .method_32098(-5.0F, -1.0F, -3.0F, 10.0F, 2.0F, 6.0F, new class_5605(0.45F))
            .method_32101(36, 84)
            .method_32098(-2.0F, -2.5F, -4.4F, 4.0F, 4.0F, 1.0F, class_5605.field_27715)
            .method_32101(104, 97)
            .method_32098(-1.0F, -1.5F, -4.9F, 2.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, 12.0F, 0.0F)
      );
      // The front and back plates hang from pivots at z -3.6 and 3.6, just outside the pelvis
      // faces at z -3 and 3. They tilt by -6 and +6 degrees on the first rotation, equal and
      // opposite, so the pair stays symmetric front to back.
      pelvis.method_32117(
         "tasset_front_c",
         class_5606.method_32108()
            .method_32101(82, 70)
            .method_32098(-2.0F, 0.0F, -0.5F, 4.0F, 6.0F, 1.0F, class_5605.field_27715)
            .method_32101(110, 97)
            .method_32098(-1.0F, 3.0F, -1.2F, 2.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 1.5F, -3.6F, rad(-6.0F), rad(0.0F), rad(0.0F))
      );
      // The back plate is one 6-wide box with no extra piece, while the front plate is 4 wide with
      // a small second box set 3 units down it.
      pelvis.method_32117(
         "tasset_back_c",
         class_5606.method_32108().method_32101(54, 70).method_32098(-3.0F, 0.0F, -0.5F, 6.0F, 6.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 1.5F, 3.6F, rad(6.0F), rad(0.0F), rad(0.0F))
      );
      // Corner plates pivot at x ±3.5 at the front and ±4.5 at the back. The left copies reuse the
      // same texture offset and box, and flip the sign of both the x offset and the third
      // rotation; for example, right front is 10 degrees and left front is -10.
      pelvis.method_32117(
         "right_tasset_front",
         class_5606.method_32108().method_32101(54, 78).method_32098(-1.5F, 0.0F, -0.5F, 3.0F, 5.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-3.5F, 1.5F, -3.6F, rad(-6.0F), rad(0.0F), rad(10.0F))
      );
      // Same box as right_tasset_front, so the left side differs only by method_32106(true), x 3.5
      // and third rotation -10 degrees.
      pelvis.method_32117(
         "left_tasset_front",
         class_5606.method_32108().method_32101(54, 78).method_32106(true).method_32098(-1.5F, 0.0F, -0.5F, 3.0F, 5.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(3.5F, 1.5F, -3.6F, rad(-6.0F), rad(0.0F), rad(-10.0F))
      );
      // Back corners splay less than front ones: 8 degrees against 10, at x ±4.5 against ±3.5.
      pelvis.method_32117(
         "right_tasset_back",
         class_5606.method_32108().method_32101(62, 78).method_32098(-1.5F, 0.0F, -0.5F, 3.0F, 5.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-4.5F, 1.5F, 3.4F, rad(6.0F), rad(0.0F), rad(8.0F))
      );
      pelvis.method_32117(
         "left_tasset_back",
         class_5606.method_32108().method_32101(62, 78).method_32106(true).method_32098(-1.5F, 0.0F, -0.5F, 3.0F, 5.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(4.5F, 1.5F, 3.4F, rad(6.0F), rad(0.0F), rad(-8.0F))
      );
      // Hip guards pivot at x ±6, outside the 10-wide pelvis that spans x -5 to 5. Only the knob
      // box changes coordinates between the sides. The right knob spans x -3 to -1, and the left
      // knob starts at 1.0 and spans 1 to 3, so the pair is a true mirror and not a copy.
      pelvis.method_32117(
         "right_hip_guard",
         class_5606.method_32108()
            .method_32101(38, 52)
            .method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, class_5605.field_27715)
            .method_32101(90, 89)
            .method_32098(-3.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-6.0F, 0.0F, 0.0F, rad(0.0F), rad(0.0F), rad(-6.0F))
      );
      // The guard body is centred in x and keeps its coordinates; only the knob and the ±6 degree
      // third rotation change sign.
      pelvis.method_32117(
         "left_hip_guard",
         class_5606.method_32108()
            .method_32101(38, 52)
            .method_32106(true)
            .method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, class_5605.field_27715)
            .method_32101(90, 89)
            .method_32106(true)
            .method_32098(1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(6.0F, 0.0F, 0.0F, rad(0.0F), rad(0.0F), rad(6.0F))
      );
      // Pivot at (-3.2, 13.5, 0) with a first rotation of 10 degrees; method_2819 reuses
      // rad(10.0F) as the base for rightLeg, so rest and sway agree. Boxes stack with growing y
      // from 0 to about 11: the upper block 0 to 6, a lower block 6 to 9, two wide slabs from 8.5
      // to 11, and a footprint reaching forward to z -6.5 and back to z 5.
      titan.method_32117(
         "right_leg",
         class_5606.method_32108()
            .method_32101(86, 30)
            .method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, class_5605.field_27715)
            .method_32101(80, 62)
            .method_32098(-2.5F, 0.2F, -2.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.45F))
            .method_32101(116, 97)
            .method_32098(-1.0F, 0.8F, -3.3F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(70, 89)
            .method_32098(-2.0F, 5.0F, -3.6F, 4.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(122, 97)
            .method_32098(-0.5F, 5.5F, -5.6F, 1.0F, 1.0F, 2.0F, class_5605.field_27715)
            .method_32101(100, 62)
            .method_32098(-2.5F, 6.0F, -2.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.4F))
            .method_32101(98, 89)
            .method_32098(-1.5F, 6.2F, -3.2F, 3.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(32, 93)
            .method_32098(-2.8F, 7.0F, -0.5F, 1.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(76, 100)
            .method_32098(-2.9F, 7.2F, 0.0F, 1.0F, 1.6F, 1.0F, class_5605.field_27715)
            .method_32101(32, 62)
            .method_32098(-3.0F, 8.5F, -3.0F, 6.0F, 2.0F, 6.0F, new class_5605(0.2F))
            .method_32101(28, 70)
            .method_32098(-3.2F, 9.5F, -3.2F, 6.4F, 1.5F, 6.4F, new class_5605(0.25F))
            .method_32101(82, 41)
            .method_32098(-3.0F, 9.0F, -5.0F, 6.0F, 2.0F, 8.0F, class_5605.field_27715)
            .method_32101(44, 89)
            .method_32098(-2.5F, 9.0F, -6.5F, 5.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(80, 97)
            .method_32098(-1.0F, 9.2F, 3.0F, 2.0F, 1.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-3.2F, 13.5F, 0.0F, rad(10.0F), rad(0.0F), rad(4.0F))
      );
      // Same boxes in the same order as the right leg, each preceded by method_32106(true). Only
      // the two side boxes move across. The right one at -2.8 with width 1 spans -2.8 to -1.8, so
      // the left one uses 1.8 to span 1.8 to 2.8, and -2.9 becomes 1.9 in the same way. The rest
      // first rotation is -6, not -10, and method_2819 keeps that -6 base, so the legs stand
      // staggered.
      titan.method_32117(
         "left_leg",
         class_5606.method_32108()
            .method_32101(86, 30)
            .method_32106(true)
            .method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, class_5605.field_27715)
            .method_32101(80, 62)
            .method_32106(true)
            .method_32098(-2.5F, 0.2F, -2.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.45F))
            .method_32101(116, 97)
            .method_32106(true)
            .method_32098(-1.0F, 0.8F, -3.3F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(70, 89)
            .method_32106(true)
            .method_32098(-2.0F, 5.0F, -3.6F, 4.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(122, 97)
            .method_32106(true)
            .method_32098(-0.5F, 5.5F, -5.6F, 1.0F, 1.0F, 2.0F, class_5605.field_27715)
            .method_32101(100, 62)
            .method_32106(true)
            .method_32098(-2.5F, 6.0F, -2.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.4F))
            .method_32101(98, 89)
            .method_32106(true)
            .method_32098(-1.5F, 6.2F, -3.2F, 3.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(32, 93)
            .method_32106(true)
            .method_32098(1.8F, 7.0F, -0.5F, 1.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(76, 100)
            .method_32106(true)
            .method_32098(1.9F, 7.2F, 0.0F, 1.0F, 1.6F, 1.0F, class_5605.field_27715)
            .method_32101(32, 62)
            .method_32106(true)
            .method_32098(-3.0F, 8.5F, -3.0F, 6.0F, 2.0F, 6.0F, new class_5605(0.2F))
            .method_32101(28, 70)
            .method_32106(true)
            .method_32098(-3.2F, 9.5F, -3.2F, 6.4F, 1.5F, 6.4F, new class_5605(0.25F))
            .method_32101(82, 41)
            .method_32106(true)
            .method_32098(-3.0F, 9.0F, -5.0F, 6.0F, 2.0F, 8.0F, class_5605.field_27715)
            .method_32101(44, 89)
            .method_32106(true)
            .method_32098(-2.5F, 9.0F, -6.5F, 5.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(80, 97)
            .method_32106(true)
            .method_32098(-1.0F, 9.2F, 3.0F, 2.0F, 1.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(3.2F, 13.5F, 0.0F, rad(-6.0F), rad(0.0F), rad(-4.0F))
      );
      // Pivot at y 10.5 with a 4 degree tilt that method_2819 restores outside the devour phase.
      // Boxes run toward negative y: a waist block from 0 to -5 with three bands at -4.6, -3.1 and
      // -1.6 sharing texture 84,100; the chest from -13 to -5; a collar from -14.8; posts reaching
      // -17.5; and back plates from z 3.6 outward. method_32106(false) follows each mirrored pair,
      // because the setting stays on the builder for later cubes.
      class_5610 torso = titan.method_32117(
         "torso",
         class_5606.method_32108()
            .method_32101(0, 30)
            .method_32098(-5.0F, -5.0F, -3.0F, 10.0F, 5.0F, 6.0F, class_5605.field_27715)
            .method_32101(84, 100)
            .method_32098(-4.0F, -4.6F, -3.6F, 8.0F, 1.0F, 1.0F, class_5605.field_27715)
            .method_32101(84, 100)
            .method_32098(-4.0F, -3.1F, -3.6F, 8.0F, 1.0F, 1.0F, class_5605.field_27715)
            .method_32101(84, 100)
            .method_32098(-4.0F, -1.6F, -3.6F, 8.0F, 1.0F, 1.0F, class_5605.field_27715)
            .method_32101(14, 0)
            .method_32098(-6.5F, -13.0F, -4.0F, 13.0F, 8.0F, 8.0F, class_5605.field_27715)
            .method_32101(0, 84)
            .method_32098(-6.0F, -12.5F, -5.1F, 5.0F, 4.0F, 1.0F, class_5605.field_27715)
            .method_32101(0, 84)
            .method_32106(true)
            .method_32098(1.0F, -12.5F, -5.1F, 5.0F, 4.0F, 1.0F, class_5605.field_27715)
            .method_32101(88, 93)
            .method_32106(false)
            .method_32098(-4.5F, -12.8F, -5.3F, 9.0F, 1.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 97)
            .method_32098(-4.5F, -6.8F, -5.3F, 9.0F, 1.0F, 2.0F, class_5605.field_27715)
            .method_32101(92, 70)
            .method_32098(-4.5F, -11.8F, -5.3F, 1.0F, 5.0F, 2.0F, class_5605.field_27715)
            .method_32101(98, 70)
            .method_32098(3.5F, -11.8F, -5.3F, 1.0F, 5.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 100)
            .method_32098(-3.5F, -11.5F, -5.6F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(6, 100)
            .method_32098(1.5F, -11.5F, -5.6F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(12, 100)
            .method_32098(-3.5F, -8.5F, -5.6F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(18, 100)
            .method_32098(1.5F, -8.5F, -5.6F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(88, 97)
            .method_32098(-6.2F, -11.5F, -4.5F, 2.0F, 1.0F, 2.0F, class_5605.field_27715)
            .method_32101(88, 97)
            .method_32106(true)
            .method_32098(4.2F, -11.5F, -4.5F, 2.0F, 1.0F, 2.0F, class_5605.field_27715)
            .method_32101(70, 52)
            .method_32106(false)
            .method_32098(-5.5F, -14.8F, -3.0F, 11.0F, 2.0F, 6.0F, class_5605.field_27715)
            .method_32101(80, 84)
            .method_32098(-6.5F, -17.5F, -1.0F, 1.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(80, 84)
            .method_32106(true)
            .method_32098(5.5F, -17.5F, -1.0F, 1.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(64, 30)
            .method_32106(false)
            .method_32098(-4.0F, -12.5F, 3.6F, 8.0F, 8.0F, 3.0F, class_5605.field_27715)
            .method_32101(20, 70)
            .method_32098(-1.0F, -15.0F, 6.2F, 2.0F, 6.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 10.5F, 0.0F, rad(4.0F), rad(0.0F), rad(0.0F))
      );
      // Pivot at (0, -8.7, -4.1), just in front of the chest, whose front face is at z -4. The
      // block and its two crossing bars (6 by 1 by 1 and 1 by 6 by 1) are centred on the pivot, so
      // the third-rotation spin that method_2819 applies turns the cross in place.
      torso.method_32117(
         "singularity_core",
         class_5606.method_32108()
            .method_32101(68, 70)
            .method_32098(-2.5F, -2.5F, -1.0F, 5.0F, 5.0F, 2.0F, class_5605.field_27715)
            .method_32101(24, 100)
            .method_32098(-1.0F, -1.0F, -1.8F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(0, 103)
            .method_32098(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, class_5605.field_27715)
            .method_32101(104, 70)
            .method_32098(-0.5F, -3.0F, -0.5F, 1.0F, 6.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, -8.7F, -4.1F)
      );
      // Pivot at (-9.5, -12.5, 0) with a -12 degree third rotation. Three stacked plates widen in
      // x from 7 to 8 to 9 as y steps from -3 to 3. A column of thinning boxes rises toward
      // negative y to -14. The three spikes below are its children, so they tilt with it.
      class_5610 rightPauldron = torso.method_32117(
         "right_pauldron",
         class_5606.method_32108()
            .method_32101(52, 41)
            .method_32098(-3.5F, -3.0F, -4.0F, 7.0F, 2.0F, 8.0F, class_5605.field_27715)
            .method_32101(88, 18)
            .method_32098(-4.0F, -1.0F, -4.5F, 8.0F, 2.0F, 9.0F, class_5605.field_27715)
            .method_32101(0, 18)
            .method_32098(-4.5F, 1.0F, -5.0F, 9.0F, 2.0F, 10.0F, class_5605.field_27715)
            .method_32101(0, 52)
            .method_32098(-5.5F, -0.5F, -3.0F, 1.0F, 4.0F, 6.0F, class_5605.field_27715)
            .method_32101(30, 100)
            .method_32098(-1.0F, -1.0F, -5.2F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(56, 84)
            .method_32098(-1.0F, -5.5F, -1.0F, 2.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(50, 93)
            .method_32098(-0.5F, -8.5F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(64, 84)
            .method_32098(-1.0F, -8.0F, -1.0F, 2.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(116, 78)
            .method_32098(-0.6F, -12.0F, -0.6F, 1.2F, 4.0F, 1.2F, class_5605.field_27715)
            .method_32101(82, 93)
            .method_32098(-0.8F, -14.0F, -0.8F, 1.6F, 2.0F, 1.6F, class_5605.field_27715),
         class_5603.method_32091(-9.5F, -12.5F, 0.0F, rad(0.0F), rad(0.0F), rad(-12.0F))
      );
      // The side spike pivots at x -4.5, the edge of the widest plate, and is turned -65 degrees
      // on the third rotation; its two boxes stack from y -6 to 0 above the pivot.
      rightPauldron.method_32117(
         "right_spike_out",
         class_5606.method_32108()
            .method_32101(72, 84)
            .method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(54, 93)
            .method_32098(-0.5F, -6.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-4.5F, 0.5F, 0.0F, rad(0.0F), rad(0.0F), rad(-65.0F))
      );
      // The front and back spikes pivot at z -5 and 5, the edges of the widest plate, and have no
      // rotation. The front cubes run from the pivot toward negative z (to 4 units out) and the
      // back cubes toward positive z, so each points away from the shoulder.
      rightPauldron.method_32117(
         "right_spike_front",
         class_5606.method_32108()
            .method_32101(106, 89)
            .method_32098(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(36, 100)
            .method_32098(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, 2.0F, -5.0F)
      );
      // Uses texture 114,89 and 42,100 rather than the front spike's, but the same sizes with z
      // ranges 0 to 4 instead of -4 to 0.
      rightPauldron.method_32117(
         "right_spike_back",
         class_5606.method_32108()
            .method_32101(114, 89)
            .method_32098(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(42, 100)
            .method_32098(-0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, 2.0F, 5.0F)
      );
      // Mirror of the right pauldron: every cube is preceded by method_32106(true), and the pivot
      // x and third rotation flip sign. Only the off-centre side plate moves, from -5.5 (spanning
      // -5.5 to -4.5) to 4.5 (spanning 4.5 to 5.5). Centred cubes keep their coordinates.
      class_5610 leftPauldron = torso.method_32117(
         "left_pauldron",
         class_5606.method_32108()
            .method_32101(52, 41)
            .method_32106(true)
            .method_32098(-3.5F, -3.0F, -4.0F, 7.0F, 2.0F, 8.0F, class_5605.field_27715)
            .method_32101(88, 18)
            .method_32106(true)
            .method_32098(-4.0F, -1.0F, -4.5F, 8.0F, 2.0F, 9.0F, class_5605.field_27715)
            .method_32101(0, 18)
            .method_32106(true)
            .method_32098(-4.5F, 1.0F, -5.0F, 9.0F, 2.0F, 10.0F, class_5605.field_27715)
            .method_32101(0, 52)
            .method_32106(true)
            .method_32098(4.5F, -0.5F, -3.0F, 1.0F, 4.0F, 6.0F, class_5605.field_27715)
            .method_32101(30, 100)
            .method_32106(true)
            .method_32098(-1.0F, -1.0F, -5.2F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(56, 84)
            .method_32106(true)
            .method_32098(-1.0F, -5.5F, -1.0F, 2.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(50, 93)
            .method_32106(true)
            .method_32098(-0.5F, -8.5F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(64, 84)
            .method_32106(true)
            .method_32098(-1.0F, -8.0F, -1.0F, 2.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(116, 78)
            .method_32106(true)
            .method_32098(-0.6F, -12.0F, -0.6F, 1.2F, 4.0F, 1.2F, class_5605.field_27715)
            .method_32101(82, 93)
            .method_32106(true)
            .method_32098(-0.8F, -14.0F, -0.8F, 1.6F, 2.0F, 1.6F, class_5605.field_27715),
         class_5603.method_32091(9.5F, -12.5F, 0.0F, rad(0.0F), rad(0.0F), rad(12.0F))
      );
      // The left side spike pivots at x 4.5 and turns +65 degrees, the mirror of the right spike's
      // -4.5 and -65; its boxes are centred in x, so they are unchanged.
      leftPauldron.method_32117(
         "left_spike_out",
         class_5606.method_32108()
            .method_32101(72, 84)
            .method_32106(true)
            .method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(54, 93)
            .method_32106(true)
            .method_32098(-0.5F, -6.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(4.5F, 0.5F, 0.0F, rad(0.0F), rad(0.0F), rad(65.0F))
      );
      // The front and back spikes are centred in x, so the left copies keep the right coordinates
      // exactly and add only method_32106(true).
      leftPauldron.method_32117(
         "left_spike_front",
         class_5606.method_32108()
            .method_32101(106, 89)
            .method_32106(true)
            .method_32098(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(36, 100)
            .method_32106(true)
            .method_32098(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, 2.0F, -5.0F)
      );
      leftPauldron.method_32117(
         "left_spike_back",
         class_5606.method_32108()
            .method_32101(114, 89)
            .method_32106(true)
            .method_32098(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(42, 100)
            .method_32106(true)
            .method_32098(-0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, 2.0F, 5.0F)
      );
      // Pivot at (0, -12.5, 7.2), behind the back plate that ends at z 6.6. The cape holds only a
      // thin 10-wide bar and is the parent of the five fins, which are what method_2819 moves.
      class_5610 cape = torso.method_32117(
         "cape",
         class_5606.method_32108().method_32101(22, 97).method_32098(-5.0F, -0.5F, -0.7F, 10.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, -12.5F, 7.2F)
      );
      // The centre fin has a 17-long panel, a 2-long end piece starting at 17, and a thin rib
      // starting one unit in, so it hangs from its pivot along positive y. Its rest angles of 10
      // and 0 degrees are the index 0 entries of finBase and finSide in method_2819.
      cape.method_32117(
         "cape_fin_c",
         class_5606.method_32108()
            .method_32101(0, 0)
            .method_32098(-3.0F, 0.0F, 0.0F, 6.0F, 17.0F, 1.0F, class_5605.field_27715)
            .method_32101(58, 97)
            .method_32098(-2.5F, 17.0F, 0.0F, 5.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(88, 0)
            .method_32098(-0.5F, 1.0F, 0.5F, 1.0F, 15.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 1.0F, 0.5F, rad(10.0F), rad(0.0F), rad(0.0F))
      );
      // Fins shorten outward: 17 in the centre, 14 for right1 and left1, and 11 for right2 and
      // left2. Pivots step out by 5 and 9 units in x on each side. Rest angles are 13 with ±10
      // degrees and 16 with ±22, which finBase and finSide repeat.
      cape.method_32117(
         "cape_fin_right1",
         class_5606.method_32108()
            .method_32101(92, 0)
            .method_32098(-2.5F, 0.0F, 0.0F, 5.0F, 14.0F, 1.0F, class_5605.field_27715)
            .method_32101(70, 97)
            .method_32098(-2.0F, 14.0F, 0.0F, 4.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(104, 0)
            .method_32098(-0.5F, 1.0F, 0.5F, 1.0F, 12.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-5.0F, 1.0F, 0.5F, rad(13.0F), rad(0.0F), rad(10.0F))
      );
      // Mirror of right1 at x 5 with third rotation -10. The boxes are centred in x, so only
      // method_32106(true) and the signs change.
      cape.method_32117(
         "cape_fin_left1",
         class_5606.method_32108()
            .method_32101(92, 0)
            .method_32106(true)
            .method_32098(-2.5F, 0.0F, 0.0F, 5.0F, 14.0F, 1.0F, class_5605.field_27715)
            .method_32101(70, 97)
            .method_32106(true)
            .method_32098(-2.0F, 14.0F, 0.0F, 4.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(104, 0)
            .method_32106(true)
            .method_32098(-0.5F, 1.0F, 0.5F, 1.0F, 12.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(5.0F, 1.0F, 0.5F, rad(13.0F), rad(0.0F), rad(-10.0F))
      );
      // The outermost right fin; finBase[2] = 16 and finSide[2] = 22 match this pose, because it
      // is stored at fins index 2.
      cape.method_32117(
         "cape_fin_right2",
         class_5606.method_32108()
            .method_32101(38, 18)
            .method_32098(-2.0F, 0.0F, 0.0F, 4.0F, 11.0F, 1.0F, class_5605.field_27715)
            .method_32101(96, 97)
            .method_32098(-1.5F, 11.0F, 0.0F, 3.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(14, 52)
            .method_32098(-0.5F, 1.0F, 0.5F, 1.0F, 9.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-9.0F, 1.0F, 0.5F, rad(16.0F), rad(0.0F), rad(22.0F))
      );
      // The outermost left fin, stored at fins index 4, whose table entries 16 and -22 match this
      // pose.
      cape.method_32117(
         "cape_fin_left2",
         class_5606.method_32108()
            .method_32101(38, 18)
            .method_32106(true)
            .method_32098(-2.0F, 0.0F, 0.0F, 4.0F, 11.0F, 1.0F, class_5605.field_27715)
            .method_32101(96, 97)
            .method_32106(true)
            .method_32098(-1.5F, 11.0F, 0.0F, 3.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(14, 52)
            .method_32106(true)
            .method_32098(-0.5F, 1.0F, 0.5F, 1.0F, 9.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(9.0F, 1.0F, 0.5F, rad(16.0F), rad(0.0F), rad(-22.0F))
      );
      // An empty pivot at (0, -10.5, 8), shared with the other two rings. Its twelve segments sit
      // on a circle of radius 17, one every 30 degrees. Each position is 17 times the cosine and
      // sine of its angle, and each third rotation is that angle plus 90 degrees, laying the
      // 10-long bar along the circle. For example, segment 1 at 30 degrees has 17·cos30 ≈ 14.722,
      // 17·sin30 = 8.5 and rotation 120.
      class_5610 outerRing = torso.method_32117("orbital_ring_outer", class_5606.method_32108(), class_5603.method_32090(0.0F, -10.5F, 8.0F));
      // Segment 0 sits at angle 0, so its position is (17, 0) and its rotation is 0 + 90 degrees.
      outerRing.method_32117(
         "orbital_ring_outer_0",
         class_5606.method_32108()
            .method_32101(90, 84)
            .method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 78)
            .method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, class_5605.field_27715),
         class_5603.method_32091(17.0F, 0.0F, 0.0F, rad(0.0F), rad(0.0F), rad(90.0F))
      );
      // Plain segments carry only the 10 by 2 by 2 bar; the extra block appears on every third
      // segment.
      outerRing.method_32117(
         "orbital_ring_outer_1",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(14.722F, 8.5F, 0.0F, rad(0.0F), rad(0.0F), rad(120.0F))
      );
      outerRing.method_32117(
         "orbital_ring_outer_2",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(8.5F, 14.722F, 0.0F, rad(0.0F), rad(0.0F), rad(150.0F))
      );
      // Segments at 0, 90, 180 and 270 degrees (indices 0, 3, 6 and 9) carry an extra 3 by 3 by 3
      // block, giving four evenly spaced knobs around the ring.
      outerRing.method_32117(
         "orbital_ring_outer_3",
         class_5606.method_32108()
            .method_32101(90, 84)
            .method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 78)
            .method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 17.0F, 0.0F, rad(0.0F), rad(0.0F), rad(180.0F))
      );
      // At 120 degrees, the position becomes (-8.5, 14.722), the 30-degree values with x negated,
      // and the rotation is 210.
      outerRing.method_32117(
         "orbital_ring_outer_4",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-8.5F, 14.722F, 0.0F, rad(0.0F), rad(0.0F), rad(210.0F))
      );
      outerRing.method_32117(
         "orbital_ring_outer_5",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-14.722F, 8.5F, 0.0F, rad(0.0F), rad(0.0F), rad(240.0F))
      );
      outerRing.method_32117(
         "orbital_ring_outer_6",
         class_5606.method_32108()
            .method_32101(90, 84)
            .method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 78)
            .method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, class_5605.field_27715),
         class_5603.method_32091(-17.0F, 0.0F, 0.0F, rad(0.0F), rad(0.0F), rad(270.0F))
      );
      outerRing.method_32117(
         "orbital_ring_outer_7",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-14.722F, -8.5F, 0.0F, rad(0.0F), rad(0.0F), rad(300.0F))
      );
      outerRing.method_32117(
         "orbital_ring_outer_8",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-8.5F, -14.722F, 0.0F, rad(0.0F), rad(0.0F), rad(330.0F))
      );
      // Rotations of 360 degrees and above (360, 390 and 420) still follow the angle-plus-90 rule.
      // Each differs from 0, 30 or 60 degrees by a full turn, so the orientation is the same.
      outerRing.method_32117(
         "orbital_ring_outer_9",
         class_5606.method_32108()
            .method_32101(90, 84)
            .method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 78)
            .method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, -17.0F, 0.0F, rad(0.0F), rad(0.0F), rad(360.0F))
      );
      outerRing.method_32117(
         "orbital_ring_outer_10",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(8.5F, -14.722F, 0.0F, rad(0.0F), rad(0.0F), rad(390.0F))
      );
      outerRing.method_32117(
         "orbital_ring_outer_11",
         class_5606.method_32108().method_32101(90, 84).method_32098(-5.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(14.722F, -8.5F, 0.0F, rad(0.0F), rad(0.0F), rad(420.0F))
      );
      // Same pivot as the outer ring, but built with a 32 degree second rotation that method_2819
      // keeps as its base. Ten 9-long segments sit on radius 13.5 at 36 degree steps, again
      // rotated to the angle plus 90. For example, segment 1 at 36 degrees is at 13.5·cos36 ≈
      // 10.922 and 13.5·sin36 ≈ 7.935 with rotation 126, and segment 2 at 72 degrees gives 4.172
      // and 12.839.
      class_5610 middleRing = torso.method_32117(
         "orbital_ring_middle", class_5606.method_32108(), class_5603.method_32091(0.0F, -10.5F, 8.0F, rad(0.0F), rad(32.0F), rad(0.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_0",
         class_5606.method_32108()
            .method_32101(0, 89)
            .method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(12, 78)
            .method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, class_5605.field_27715),
         class_5603.method_32091(13.5F, 0.0F, 0.0F, rad(0.0F), rad(0.0F), rad(90.0F))
      );
      // Segments 1 to 4 cover 36 to 144 degrees; the second half of the ring reuses the same four
      // coordinate pairs with signs flipped.
      middleRing.method_32117(
         "orbital_ring_middle_1",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(10.922F, 7.935F, 0.0F, rad(0.0F), rad(0.0F), rad(126.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_2",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(4.172F, 12.839F, 0.0F, rad(0.0F), rad(0.0F), rad(162.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_3",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-4.172F, 12.839F, 0.0F, rad(0.0F), rad(0.0F), rad(198.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_4",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-10.922F, 7.935F, 0.0F, rad(0.0F), rad(0.0F), rad(234.0F))
      );
      // On this ring, only segments 0 and 5, at 0 and 180 degrees, carry the 3 by 3 by 3 block.
      middleRing.method_32117(
         "orbital_ring_middle_5",
         class_5606.method_32108()
            .method_32101(0, 89)
            .method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(12, 78)
            .method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, class_5605.field_27715),
         class_5603.method_32091(-13.5F, 0.0F, 0.0F, rad(0.0F), rad(0.0F), rad(270.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_6",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-10.922F, -7.935F, 0.0F, rad(0.0F), rad(0.0F), rad(306.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_7",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-4.172F, -12.839F, 0.0F, rad(0.0F), rad(0.0F), rad(342.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_8",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(4.172F, -12.839F, 0.0F, rad(0.0F), rad(0.0F), rad(378.0F))
      );
      middleRing.method_32117(
         "orbital_ring_middle_9",
         class_5606.method_32108().method_32101(0, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(10.922F, -7.935F, 0.0F, rad(0.0F), rad(0.0F), rad(414.0F))
      );
      // Same pivot, with no base tilt. Eight 9-long segments sit on radius 10 at 45 degree steps
      // starting from 22.5, so no segment lies on an axis. Segment 0 is at 10·cos22.5 ≈ 9.239 and
      // 10·sin22.5 ≈ 3.827 with rotation 112.5.
      class_5610 innerRing = torso.method_32117("orbital_ring_inner", class_5606.method_32108(), class_5603.method_32090(0.0F, -10.5F, 8.0F));
      innerRing.method_32117(
         "orbital_ring_inner_0",
         class_5606.method_32108().method_32101(22, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(9.239F, 3.827F, 0.0F, rad(0.0F), rad(0.0F), rad(112.5F))
      );
      // The odd segments (1, 3, 5 and 7) carry a 2 by 2 by 2 block, so knobbed and plain segments
      // alternate.
      innerRing.method_32117(
         "orbital_ring_inner_1",
         class_5606.method_32108()
            .method_32101(22, 89)
            .method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 93)
            .method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(3.827F, 9.239F, 0.0F, rad(0.0F), rad(0.0F), rad(157.5F))
      );
      innerRing.method_32117(
         "orbital_ring_inner_2",
         class_5606.method_32108().method_32101(22, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-3.827F, 9.239F, 0.0F, rad(0.0F), rad(0.0F), rad(202.5F))
      );
      // At 157.5 degrees, the position uses the same two magnitudes, 9.239 and 3.827, with x
      // negated and the pair swapped as the angle crosses quadrants.
      innerRing.method_32117(
         "orbital_ring_inner_3",
         class_5606.method_32108()
            .method_32101(22, 89)
            .method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 93)
            .method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-9.239F, 3.827F, 0.0F, rad(0.0F), rad(0.0F), rad(247.5F))
      );
      innerRing.method_32117(
         "orbital_ring_inner_4",
         class_5606.method_32108().method_32101(22, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-9.239F, -3.827F, 0.0F, rad(0.0F), rad(0.0F), rad(292.5F))
      );
      innerRing.method_32117(
         "orbital_ring_inner_5",
         class_5606.method_32108()
            .method_32101(22, 89)
            .method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 93)
            .method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-3.827F, -9.239F, 0.0F, rad(0.0F), rad(0.0F), rad(337.5F))
      );
      innerRing.method_32117(
         "orbital_ring_inner_6",
         class_5606.method_32108().method_32101(22, 89).method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(3.827F, -9.239F, 0.0F, rad(0.0F), rad(0.0F), rad(382.5F))
      );
      innerRing.method_32117(
         "orbital_ring_inner_7",
         class_5606.method_32108()
            .method_32101(22, 89)
            .method_32098(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(0, 93)
            .method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(9.239F, -3.827F, 0.0F, rad(0.0F), rad(0.0F), rad(427.5F))
      );
      // Pivot at (0, -14.8, 0) with a 10 degree first rotation, the same base that method_2819
      // uses outside the devour phase. The 8-unit cube spans y -8 to 0, with a brim at -9.5, crest
      // plates reaching -15, and side blocks above. The face pieces at x -3/1, -4.8/3.8 and -5/3
      // are mirror pairs: right boxes ending at -1, -3.8 and -3 match left ones starting at 1, 3.8
      // and 3.
      class_5610 head = torso.method_32117(
         "head",
         class_5606.method_32108()
            .method_32101(56, 0)
            .method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, class_5605.field_27715)
            .method_32101(32, 30)
            .method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 3.0F, 8.0F, new class_5605(0.5F))
            .method_32101(102, 100)
            .method_32098(-4.0F, -5.0F, -4.8F, 8.0F, 1.0F, 1.0F, class_5605.field_27715)
            .method_32101(26, 103)
            .method_32098(-3.0F, -4.0F, -4.5F, 2.0F, 1.0F, 1.0F, class_5605.field_27715)
            .method_32101(26, 103)
            .method_32106(true)
            .method_32098(1.0F, -4.0F, -4.5F, 2.0F, 1.0F, 1.0F, class_5605.field_27715)
            .method_32101(50, 52)
            .method_32106(false)
            .method_32098(-4.8F, -4.0F, -3.0F, 1.0F, 4.0F, 5.0F, class_5605.field_27715)
            .method_32101(50, 52)
            .method_32106(true)
            .method_32098(3.8F, -4.0F, -3.0F, 1.0F, 4.0F, 5.0F, class_5605.field_27715)
            .method_32101(44, 97)
            .method_32106(false)
            .method_32098(-3.0F, -2.0F, -4.6F, 6.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(38, 93)
            .method_32098(-1.0F, -0.5F, -4.4F, 2.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(48, 18)
            .method_32098(-5.0F, -9.5F, -5.0F, 10.0F, 1.0F, 10.0F, class_5605.field_27715)
            .method_32101(110, 78)
            .method_32098(-1.0F, -14.5F, -5.0F, 2.0F, 5.0F, 1.0F, class_5605.field_27715)
            .method_32101(60, 100)
            .method_32098(-0.5F, -13.0F, -5.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(70, 78)
            .method_32098(-1.5F, -15.0F, 4.0F, 3.0F, 5.0F, 1.0F, class_5605.field_27715)
            .method_32101(24, 78)
            .method_32098(-5.0F, -12.5F, -1.5F, 2.0F, 3.0F, 3.0F, class_5605.field_27715)
            .method_32101(24, 78)
            .method_32106(true)
            .method_32098(3.0F, -12.5F, -1.5F, 2.0F, 3.0F, 3.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, -14.8F, 0.0F, rad(10.0F), rad(0.0F), rad(0.0F))
      );
      // Pivots at x ±4.2, just outside the head's faces at ±4, angled ∓25 degrees. The right fin's
      // boxes extend toward negative x, spanning -3 to 0 and -5 to -3.
      head.method_32117(
         "right_ear_fin",
         class_5606.method_32108()
            .method_32101(58, 89)
            .method_32098(-3.0F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, class_5605.field_27715)
            .method_32101(32, 103)
            .method_32098(-5.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-4.2F, -5.0F, 0.0F, rad(0.0F), rad(0.0F), rad(-25.0F))
      );
      // The left boxes are moved to 0 to 3 and 3 to 5 so they extend toward positive x, mirroring
      // the right fin instead of overlapping the head.
      head.method_32117(
         "left_ear_fin",
         class_5606.method_32108()
            .method_32101(58, 89)
            .method_32106(true)
            .method_32098(0.0F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, class_5605.field_27715)
            .method_32101(32, 103)
            .method_32106(true)
            .method_32098(3.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(4.2F, -5.0F, 0.0F, rad(0.0F), rad(0.0F), rad(25.0F))
      );
      // The horn pivots at (-5.5, -10, 0) on the head, turned -50 degrees; its 4-tall box spans y
      // -4 to 0 above the pivot.
      class_5610 rightHorn = head.method_32117(
         "right_horn",
         class_5606.method_32108().method_32101(78, 78).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-5.5F, -10.0F, 0.0F, rad(0.0F), rad(0.0F), rad(-50.0F))
      );
      // The upper piece pivots at y -4, the top of the lower box, and adds a further -35 degrees
      // to its parent's -50, so the horn bends along its length.
      rightHorn.method_32117(
         "right_horn_hi",
         class_5606.method_32108().method_32101(86, 84).method_32098(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, -4.0F, 0.0F, rad(0.0F), rad(0.0F), rad(-35.0F))
      );
      // The left horn flips the x offset and both angles to +50 and +35; its boxes are centred, so
      // only method_32106(true) is added.
      class_5610 leftHorn = head.method_32117(
         "left_horn",
         class_5606.method_32108().method_32101(78, 78).method_32106(true).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(5.5F, -10.0F, 0.0F, rad(0.0F), rad(0.0F), rad(50.0F))
      );
      leftHorn.method_32117(
         "left_horn_hi",
         class_5606.method_32108().method_32101(86, 84).method_32106(true).method_32098(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, -4.0F, 0.0F, rad(0.0F), rad(0.0F), rad(35.0F))
      );
      // A vertical stack of cubes centred on the pivot, from y -6.5 to 7, with four 1 by 3 by 1
      // studs set 4.5 to 5.5 out on ±x and ±z. The layout pivot is y -18.5 under the head.
      // method_2819 replaces that y on every call with a value around -16.5 and spins the gem on
      // its second rotation.
      head.method_32117(
         "crown_gem",
         class_5606.method_32108()
            .method_32101(110, 41)
            .method_32098(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, class_5605.field_27715)
            .method_32101(12, 84)
            .method_32098(-1.5F, -5.0F, -1.5F, 3.0F, 2.0F, 3.0F, class_5605.field_27715)
            .method_32101(24, 84)
            .method_32098(-1.5F, 3.0F, -1.5F, 3.0F, 2.0F, 3.0F, class_5605.field_27715)
            .method_32101(8, 93)
            .method_32098(-1.0F, -6.5F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(16, 93)
            .method_32098(-1.0F, 5.0F, -1.0F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(58, 93)
            .method_32098(4.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(62, 93)
            .method_32098(-5.5F, -0.5F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(66, 93)
            .method_32098(-0.5F, -1.0F, 4.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(70, 93)
            .method_32098(-0.5F, -2.0F, -5.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, -18.5F, 0.0F)
      );
      // An empty holder at (0, -16.5, 0), the same point for both crescents, so all their pieces
      // lie on one circle of radius 7.5 around it. method_2819 rocks each holder through its third
      // rotation, carrying every piece with it.
      class_5610 rightCrescent = head.method_32117(
         "right_crescent", class_5606.method_32108(), class_5603.method_32090(0.0F, -16.5F, 0.0F)
      );
      // Right pieces run at 120, 146, 172, 198, 224 and 250 degrees, 26 apart, each placed at 7.5
      // times the cosine and sine; for example, 120 degrees gives -3.75 and 6.495. Each third
      // rotation is the angle minus 180, so 120 gives -60 and 198 gives 18.
      rightCrescent.method_32117(
         "right_crescent_0",
         class_5606.method_32108().method_32101(34, 78).method_32098(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-3.75F, 6.495F, 0.0F, rad(0.0F), rad(0.0F), rad(-60.0F))
      );
      rightCrescent.method_32117(
         "right_crescent_1",
         class_5606.method_32108().method_32101(44, 78).method_32098(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-6.218F, 4.194F, 0.0F, rad(0.0F), rad(0.0F), rad(-34.0F))
      );
      // From index 2 on, the pieces narrow from 3 to 2 wide, and indices 2 and 4 share texture
      // 86,78.
      rightCrescent.method_32117(
         "right_crescent_2",
         class_5606.method_32108().method_32101(86, 78).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-7.427F, 1.044F, 0.0F, rad(0.0F), rad(0.0F), rad(-8.0F))
      );
      rightCrescent.method_32117(
         "right_crescent_3",
         class_5606.method_32108().method_32101(94, 78).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-7.133F, -2.318F, 0.0F, rad(0.0F), rad(0.0F), rad(18.0F))
      );
      rightCrescent.method_32117(
         "right_crescent_4",
         class_5606.method_32108().method_32101(86, 78).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-5.395F, -5.21F, 0.0F, rad(0.0F), rad(0.0F), rad(44.0F))
      );
      rightCrescent.method_32117(
         "right_crescent_5",
         class_5606.method_32108().method_32101(102, 78).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-2.565F, -7.048F, 0.0F, rad(0.0F), rad(0.0F), rad(70.0F))
      );
      // The tip steps 16 degrees to 266 instead of 26, giving 7.5·cos266 ≈ -0.523 and 7.5·sin266 ≈
      // -7.482 with rotation 86, and it is a smaller 1 by 2 by 1 box.
      rightCrescent.method_32117(
         "right_crescent_tip",
         class_5606.method_32108().method_32101(64, 100).method_32098(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-0.523F, -7.482F, 0.0F, rad(0.0F), rad(0.0F), rad(86.0F))
      );
      // A separate holder at the same point as the right crescent, so method_2819 can rock the two
      // halves in opposite directions.
      class_5610 leftCrescent = head.method_32117(
         "left_crescent", class_5606.method_32108(), class_5603.method_32090(0.0F, -16.5F, 0.0F)
      );
      // Left pieces negate x and the rotation sign, so the angles become 60, 34, 8, -18, -44, -70
      // and -86, each equal to the piece's own third rotation. For example, 7.5·cos34 ≈ 6.218 and
      // 7.5·sin34 ≈ 4.194.
      leftCrescent.method_32117(
         "left_crescent_0",
         class_5606.method_32108().method_32101(34, 78).method_32106(true).method_32098(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(3.75F, 6.495F, 0.0F, rad(0.0F), rad(0.0F), rad(60.0F))
      );
      leftCrescent.method_32117(
         "left_crescent_1",
         class_5606.method_32108().method_32101(44, 78).method_32106(true).method_32098(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(6.218F, 4.194F, 0.0F, rad(0.0F), rad(0.0F), rad(34.0F))
      );
      leftCrescent.method_32117(
         "left_crescent_2",
         class_5606.method_32108().method_32101(86, 78).method_32106(true).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(7.427F, 1.044F, 0.0F, rad(0.0F), rad(0.0F), rad(8.0F))
      );
      leftCrescent.method_32117(
         "left_crescent_3",
         class_5606.method_32108().method_32101(94, 78).method_32106(true).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(7.133F, -2.318F, 0.0F, rad(0.0F), rad(0.0F), rad(-18.0F))
      );
      leftCrescent.method_32117(
         "left_crescent_4",
         class_5606.method_32108().method_32101(86, 78).method_32106(true).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(5.395F, -5.21F, 0.0F, rad(0.0F), rad(0.0F), rad(-44.0F))
      );
      leftCrescent.method_32117(
         "left_crescent_5",
         class_5606.method_32108().method_32101(102, 78).method_32106(true).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(2.565F, -7.048F, 0.0F, rad(0.0F), rad(0.0F), rad(-70.0F))
      );
      leftCrescent.method_32117(
         "left_crescent_tip",
         class_5606.method_32108().method_32101(64, 100).method_32106(true).method_32098(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.523F, -7.482F, 0.0F, rad(0.0F), rad(0.0F), rad(-86.0F))
      );
      // Pivot at (-9, -11.5, 0) on the torso, with rest rotations of -36 and 28 degrees that
      // method_2819 uses as the idle base. The main 5 by 6 by 5 box spans y 0 to 6, and the
      // forearm is attached at y 6, the end of that box.
      class_5610 rightArm = torso.method_32117(
         "right_arm",
         class_5606.method_32108()
            .method_32101(106, 30)
            .method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, class_5605.field_27715)
            .method_32101(0, 70)
            .method_32098(-2.5F, 0.5F, -2.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.4F))
            .method_32101(48, 100)
            .method_32098(-1.0F, 1.0F, -3.2F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(80, 89)
            .method_32098(-2.0F, 5.0F, 2.5F, 4.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(44, 93)
            .method_32098(-0.5F, 5.5F, 3.5F, 1.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(-9.0F, -11.5F, 0.0F, rad(-36.0F), rad(0.0F), rad(28.0F))
      );
      // The rest first rotation of -22 degrees is the idle base in method_2819, and the devour
      // phase replaces it with -8. The boxes span y 0 to 6.5 and reach forward to z -5.6; the hand
      // is attached at y 6.3.
      class_5610 rightForearm = rightArm.method_32117(
         "right_forearm",
         class_5606.method_32108()
            .method_32101(0, 41)
            .method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, class_5605.field_27715)
            .method_32101(18, 52)
            .method_32098(-2.5F, 0.5F, -2.5F, 5.0F, 4.0F, 5.0F, new class_5605(0.45F))
            .method_32101(56, 62)
            .method_32098(-3.0F, 4.5F, -3.0F, 6.0F, 2.0F, 6.0F, class_5605.field_27715)
            .method_32101(54, 100)
            .method_32098(-1.0F, 1.5F, -3.4F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(62, 52)
            .method_32098(-0.5F, 0.0F, 2.6F, 1.0F, 6.0F, 3.0F, class_5605.field_27715)
            .method_32101(46, 84)
            .method_32098(-1.5F, 2.0F, -3.8F, 3.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(24, 93)
            .method_32098(-1.0F, 2.5F, -5.2F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(80, 100)
            .method_32098(-0.6F, 2.9F, -5.6F, 1.2F, 1.2F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 6.0F, 0.0F, rad(-22.0F), rad(0.0F), rad(0.0F))
      );
      // Holds the four fingers and the thumb. It is not stored in a field, so only its children
      // are animated and its own pose is never written here.
      class_5610 rightHand = rightForearm.method_32117(
         "right_hand",
         class_5606.method_32108()
            .method_32101(108, 70)
            .method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, class_5605.field_27715)
            .method_32101(14, 103)
            .method_32098(-2.5F, 0.2F, -3.0F, 5.0F, 1.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, 6.3F, 0.0F)
      );
      // The right fingers sit at x -1.65, -0.55, 0.55 and 1.65, 1.1 apart, all at y 2 and z -1.5
      // with a -25 degree curl. Fingers 0 and 3 are 2 long and fingers 1 and 2 are 3 long.
      class_5610 rightFinger0 = rightHand.method_32117(
         "right_finger_0",
         class_5606.method_32108().method_32101(68, 100).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-1.65F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      // Each tip pivots at a y equal to its finger's length (2 here, 3 for fingers 1 and 2), so it
      // hinges at the finger's end and adds a further -35 degrees.
      rightFinger0.method_32117(
         "right_finger_0_tip",
         class_5606.method_32108().method_32101(72, 100).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 2.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      // The middle two fingers use the longer 3-unit boxes at texture 74,93 and 78,93, and their
      // tips pivot at y 3 to match.
      class_5610 rightFinger1 = rightHand.method_32117(
         "right_finger_1",
         class_5606.method_32108().method_32101(74, 93).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-0.55F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      rightFinger1.method_32117(
         "right_finger_1_tip",
         class_5606.method_32108().method_32101(78, 93).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 3.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      class_5610 rightFinger2 = rightHand.method_32117(
         "right_finger_2",
         class_5606.method_32108().method_32101(74, 93).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.55F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      rightFinger2.method_32117(
         "right_finger_2_tip",
         class_5606.method_32108().method_32101(78, 93).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 3.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      class_5610 rightFinger3 = rightHand.method_32117(
         "right_finger_3",
         class_5606.method_32108().method_32101(68, 100).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(1.65F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      rightFinger3.method_32117(
         "right_finger_3_tip",
         class_5606.method_32108().method_32101(72, 100).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 2.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      // The thumb sits off the finger row at (2.2, 0.6, -1.4) with -30 and -20 degrees, and its
      // tip adds -30. method_2819 writes only the first rotation on fingers and thumbs, so the -20
      // is never written by this class.
      class_5610 rightThumb = rightHand.method_32117(
         "right_thumb",
         class_5606.method_32108().method_32101(68, 100).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(2.2F, 0.6F, -1.4F, rad(-30.0F), rad(0.0F), rad(-20.0F))
      );
      rightThumb.method_32117(
         "right_thumb_tip",
         class_5606.method_32108().method_32101(72, 100).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 2.0F, 0.0F, rad(-30.0F), rad(0.0F), rad(0.0F))
      );
      // Mirror of the right arm at x 9 with third rotation -28. Every cube is preceded by
      // method_32106(true), and all arm and forearm cubes are centred in x, so their coordinates
      // are unchanged.
      class_5610 leftArm = torso.method_32117(
         "left_arm",
         class_5606.method_32108()
            .method_32101(106, 30)
            .method_32106(true)
            .method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, class_5605.field_27715)
            .method_32101(0, 70)
            .method_32106(true)
            .method_32098(-2.5F, 0.5F, -2.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.4F))
            .method_32101(48, 100)
            .method_32106(true)
            .method_32098(-1.0F, 1.0F, -3.2F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(80, 89)
            .method_32106(true)
            .method_32098(-2.0F, 5.0F, 2.5F, 4.0F, 3.0F, 1.0F, class_5605.field_27715)
            .method_32101(44, 93)
            .method_32106(true)
            .method_32098(-0.5F, 5.5F, 3.5F, 1.0F, 2.0F, 2.0F, class_5605.field_27715),
         class_5603.method_32091(9.0F, -11.5F, 0.0F, rad(-36.0F), rad(0.0F), rad(-28.0F))
      );
      class_5610 leftForearm = leftArm.method_32117(
         "left_forearm",
         class_5606.method_32108()
            .method_32101(0, 41)
            .method_32106(true)
            .method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 6.0F, 5.0F, class_5605.field_27715)
            .method_32101(18, 52)
            .method_32106(true)
            .method_32098(-2.5F, 0.5F, -2.5F, 5.0F, 4.0F, 5.0F, new class_5605(0.45F))
            .method_32101(56, 62)
            .method_32106(true)
            .method_32098(-3.0F, 4.5F, -3.0F, 6.0F, 2.0F, 6.0F, class_5605.field_27715)
            .method_32101(54, 100)
            .method_32106(true)
            .method_32098(-1.0F, 1.5F, -3.4F, 2.0F, 2.0F, 1.0F, class_5605.field_27715)
            .method_32101(62, 52)
            .method_32106(true)
            .method_32098(-0.5F, 0.0F, 2.6F, 1.0F, 6.0F, 3.0F, class_5605.field_27715)
            .method_32101(46, 84)
            .method_32106(true)
            .method_32098(-1.5F, 2.0F, -3.8F, 3.0F, 3.0F, 2.0F, class_5605.field_27715)
            .method_32101(24, 93)
            .method_32106(true)
            .method_32098(-1.0F, 2.5F, -5.2F, 2.0F, 2.0F, 2.0F, class_5605.field_27715)
            .method_32101(80, 100)
            .method_32106(true)
            .method_32098(-0.6F, 2.9F, -5.6F, 1.2F, 1.2F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 6.0F, 0.0F, rad(-22.0F), rad(0.0F), rad(0.0F))
      );
      // Same hand boxes as the right side with method_32106(true); being centred, they need no
      // coordinate change.
      class_5610 leftHand = leftForearm.method_32117(
         "left_hand",
         class_5606.method_32108()
            .method_32101(108, 70)
            .method_32106(true)
            .method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, class_5605.field_27715)
            .method_32101(14, 103)
            .method_32106(true)
            .method_32098(-2.5F, 0.2F, -3.0F, 5.0F, 1.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32090(0.0F, 6.3F, 0.0F)
      );
      // Left finger positions are the right ones negated in the same index order, so left_finger_0
      // at 1.65 mirrors right_finger_0 at -1.65. The wobble in method_2819 is added on the right
      // index and subtracted on the left.
      class_5610 leftFinger0 = leftHand.method_32117(
         "left_finger_0",
         class_5606.method_32108().method_32101(68, 100).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(1.65F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      // Left tips copy the right tips' pivots and angles exactly, because they are centred on
      // their finger's axis.
      leftFinger0.method_32117(
         "left_finger_0_tip",
         class_5606.method_32108().method_32101(72, 100).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 2.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      class_5610 leftFinger1 = leftHand.method_32117(
         "left_finger_1",
         class_5606.method_32108().method_32101(74, 93).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.55F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      leftFinger1.method_32117(
         "left_finger_1_tip",
         class_5606.method_32108().method_32101(78, 93).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 3.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      class_5610 leftFinger2 = leftHand.method_32117(
         "left_finger_2",
         class_5606.method_32108().method_32101(74, 93).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-0.55F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      leftFinger2.method_32117(
         "left_finger_2_tip",
         class_5606.method_32108().method_32101(78, 93).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 3.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      class_5610 leftFinger3 = leftHand.method_32117(
         "left_finger_3",
         class_5606.method_32108().method_32101(68, 100).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-1.65F, 2.0F, -1.5F, rad(-25.0F), rad(0.0F), rad(0.0F))
      );
      leftFinger3.method_32117(
         "left_finger_3_tip",
         class_5606.method_32108().method_32101(72, 100).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 2.0F, 0.0F, rad(-35.0F), rad(0.0F), rad(0.0F))
      );
      // The left thumb at -2.2 with third rotation +20 mirrors the right thumb's 2.2 and -20.
      class_5610 leftThumb = leftHand.method_32117(
         "left_thumb",
         class_5606.method_32108().method_32101(68, 100).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(-2.2F, 0.6F, -1.4F, rad(-30.0F), rad(0.0F), rad(20.0F))
      );
      leftThumb.method_32117(
         "left_thumb_tip",
         class_5606.method_32108().method_32101(72, 100).method_32106(true).method_32098(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, class_5605.field_27715),
         class_5603.method_32091(0.0F, 2.0F, 0.0F, rad(-30.0F), rad(0.0F), rad(0.0F))
      );
      // Packs the finished mesh with 128 and 128 as the sheet size; every texture pair passed to
      // method_32101 above is below 128 on both axes.
      return class_5607.method_32110(mesh, 128, 128);
   }

   /**
    * Lets the superclass act first, then sets poses from three inputs: t from field_53328, beam
    * from beamIntensity, and devour, which is true only when devourPhase is exactly 1. Most terms
    * are method_15374 or method_15362 of t times a rate, scaled by a small amplitude. Phase
    * offsets per index keep fins and fingers out of step. beam matters only in terms gated by
    * devour.
    */
   @Override
   public void method_2819(WorldDevourerRenderState state) {
      super.method_2819(state);
      float t = state.field_53328;
      float beam = state.beamIntensity;
      boolean devour = state.devourPhase == 1;
      // Whole-body bob: titan's field_3656 swings by at most 0.9 around 0, titan's rest offset.
      this.titan.field_3656 = class_3532.method_15374(t * 0.09F) * 0.9F;
      // A slow sway on the pelvis second rotation, at most 0.04 radians at rate 0.05.
      this.pelvis.field_3675 = class_3532.method_15374(t * 0.05F) * 0.04F;
      // Ring spin rate per unit of t is 0.038 when idle, and 0.14 plus 0.08·beam in devour; beam
      // 0.5 gives 0.18 and beam 1 gives 0.22. The angle is t times the current rate, not a running
      // sum, so it depends only on the present t and rate.
      float ringSpeed = devour ? 0.14F + beam * 0.08F : 0.038F;
      this.orbitalRingOuter.field_3674 = t * ringSpeed;
      // The outer ring also tips on its first rotation by at most 0.14 around its flat layout
      // pose.
      this.orbitalRingOuter.field_3654 = class_3532.method_15374(t * 0.06F) * 0.14F;
      // The middle and inner rings turn opposite to the outer ring, at 1.35 and 1.75 times its
      // rate. With ringSpeed 0.22, that is -0.297 and -0.385 per unit of t.
      this.orbitalRingMiddle.field_3674 = -t * ringSpeed * 1.35F;
      // Keeps the 32 degree base from the middle ring's layout pose and wobbles up to 0.12 around
      // it. The inner ring's second rotation instead wobbles around 0, by up to 0.18.
      this.orbitalRingMiddle.field_3675 = rad(32.0F) + class_3532.method_15374(t * 0.05F) * 0.12F;
      this.orbitalRingInner.field_3674 = -t * ringSpeed * 1.75F;
      this.orbitalRingInner.field_3675 = class_3532.method_15362(t * 0.07F) * 0.18F;
      // The gem bobs 0.75 either side of -16.5 and spins at 0.08 per unit of t, the same in both
      // phases.
      this.crownGem.field_3656 = -16.5F + class_3532.method_15374(t * 0.16F) * 0.75F;
      this.crownGem.field_3675 = t * 0.08F;
      // The two crescent holders rock in opposite directions by at most 0.03, because the left one
      // negates the same term.
      this.rightCrescent.field_3674 = class_3532.method_15374(t * 0.06F) * 0.03F;
      this.leftCrescent.field_3674 = -class_3532.method_15374(t * 0.06F) * 0.03F;
      // The core spin rate is 0.22 in devour and 0.05 when idle, again multiplied by t directly.
      this.singularityCore.field_3674 = t * (devour ? 0.22F : 0.05F);
      // Rest first-rotation angles in degrees, in the fins order (centre, right1, right2, left1,
      // left2), copied from the fins' layout poses.
      float[] finBase = new float[]{10.0F, 13.0F, 16.0F, 13.0F, 16.0F};
      // Rest third-rotation angles in the same order; the signs flip between right and left fins.
      float[] finSide = new float[]{0.0F, 10.0F, 22.0F, -10.0F, -22.0F};

      for (int i = 0; i < 5; i++) {
         // First rotation = rest angle, plus a 0.09 swing whose phase shifts 0.9 per fin, plus
         // 0.18·beam in devour. For example, beam 1 lifts every fin by 0.18 radians, about 10.3
         // degrees.
         this.fins[i].field_3654 = rad(finBase[i]) + class_3532.method_15374(t * 0.07F + i * 0.9F) * 0.09F + (devour ? 0.18F * beam : 0.0F);
         // Third rotation keeps the side splay and adds a 0.04 swing, on a different rate and
         // phase step (1.3), so the two axes do not peak together.
         this.fins[i].field_3674 = rad(finSide[i]) + class_3532.method_15362(t * 0.05F + i * 1.3F) * 0.04F;
      }

      // The legs keep their rest angles of 10 and -6 degrees and swing in opposite directions by
      // up to 0.08, since the left leg subtracts the term the right leg adds.
      this.rightLeg.field_3654 = rad(10.0F) + class_3532.method_15374(t * 0.08F) * 0.08F;
      this.leftLeg.field_3654 = rad(-6.0F) - class_3532.method_15374(t * 0.08F) * 0.08F;
      // curl scales the rest finger bends: 1.0 keeps them, and 0.35 in devour opens the hands. For
      // example, a -25 degree base becomes -8.75 degrees.
      float curl = devour ? 0.35F : 1.0F;

      // A single loop covers both hands, relying on rightFingers, leftFingers and both tip arrays
      // sharing the same index layout.
      for (int i = 0; i < 5; i++) {
         // Each finger index gets its own wobble of up to 0.06, with phase step 0.7. The right
         // hand adds it and the left subtracts it, so the fingers at the same index move as a
         // mirrored pair.
         float wob = class_3532.method_15374(t * 0.12F + i * 0.7F) * 0.06F;
         // Index 4 is the thumb, whose layout uses -30 degrees on both segments. The other four
         // fingers use -25 for the base and -35 for the tip, matching createBodyLayer, so curl 1.0
         // reproduces the layout.
         float prox = i == 4 ? -rad(30.0F) : -rad(25.0F);
         float tip = i == 4 ? -rad(30.0F) : -rad(35.0F);
         this.rightFingers[i].field_3654 = prox * curl + wob;
         this.leftFingers[i].field_3654 = prox * curl - wob;
         this.rightFingerTips[i].field_3654 = tip * curl + wob;
         this.leftFingerTips[i].field_3654 = tip * curl - wob;
      }

      // Devour pose: raise lifts the torso, head and arms with beam, and tremor adds a fast shake
      // that grows with beam and is zero at beam 0.
      if (devour) {
         // Rate 1.8 is far above every other rate in this method, giving a quick shake of at most
         // 0.04·beam radians.
         float tremor = class_3532.method_15374(t * 1.8F) * 0.04F * beam;
         // beam·1.1 is held between 0.35 and 1.0 by method_15363, so the pose keeps at least 35
         // percent lift even at beam 0. Full lift arrives from beam ≈ 0.91 (1/1.1); for example,
         // beam 0.5 gives 0.55.
         float raise = class_3532.method_15363(beam * 1.1F, 0.35F, 1.0F);
         // With raise between 0.35 and 1.0, the torso tilts 2.8 to 8 degrees and the head 6.3 to
         // 18.
         this.torso.field_3654 = rad(8.0F) * raise;
         this.head.field_3654 = rad(18.0F) * raise;
         // Arm first rotation is -(62 + 48·raise) degrees, from -78.8 at raise 0.35 to -110 at
         // raise 1. The third rotation is 38 + 14·raise, from 42.9 to 52, negated on the left.
         // Tremor enters with opposite signs on the two axes and on the two arms.
         this.rightArm.field_3654 = -rad(62.0F + 48.0F * raise) + tremor;
         this.rightArm.field_3674 = rad(38.0F + 14.0F * raise) - tremor;
         this.leftArm.field_3654 = -rad(62.0F + 48.0F * raise) - tremor;
         this.leftArm.field_3674 = -rad(38.0F + 14.0F * raise) + tremor;
         // The forearms straighten to a fixed -8 degrees in devour, instead of their -22 degree
         // rest.
         this.rightForearm.field_3654 = -rad(8.0F);
         this.leftForearm.field_3654 = -rad(8.0F);
      } else {
         // Idle pose: the torso returns to its 4 degree layout tilt and the head to 10 degrees
         // with a 0.04 nod. Both branches write the same torso, head, arm and forearm fields, so a
         // phase change leaves no devour angle behind on them.
         this.torso.field_3654 = rad(4.0F);
         this.head.field_3654 = rad(10.0F) + class_3532.method_15374(t * 0.07F) * 0.04F;
         // One breathing term of at most 0.08 drives both arms and forearms. It applies in full to
         // the arm's first rotation, at 0.6 to its third rotation and at half to the forearm,
         // added on the right and subtracted on the left.
         float breathe = class_3532.method_15374(t * 0.1F) * 0.08F;
         this.rightArm.field_3654 = rad(-36.0F) + breathe;
         this.rightArm.field_3674 = rad(28.0F) + breathe * 0.6F;
         this.leftArm.field_3654 = rad(-36.0F) - breathe;
         this.leftArm.field_3674 = -rad(28.0F) - breathe * 0.6F;
         this.rightForearm.field_3654 = rad(-22.0F) + breathe * 0.5F;
         this.leftForearm.field_3654 = rad(-22.0F) - breathe * 0.5F;
      }
   }
}
