/*
 * Builds a rider-on-board model as a tree of named parts and animates some of them each frame.
 * createBodyLayer defines the tree and its rest pose. The renderer bakes it through
 * LAYER_LOCATION, and the constructor walks the baked root by the same child names to keep
 * handles. method_2819 reads field_53328, flightPhase and bankRoll from the render state and
 * writes rest value plus a time term onto those handles, so both methods must agree on the rest
 * values.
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
 * Hoverboard rider model for {@link CosmicHeraldRenderer}. The board keeps a
 * slight nose-up pitch in normal flight, tips nose-down (58°) while
 * flightPhase == 2, rolls by the state's bank roll, and carries an animated
 * orb at the right hand.
 *
 * All animated bone rotations are written every frame in {@code method_2819}
 * from the same base pose.
 */
@Environment(EnvType.CLIENT)
public class CosmicHeraldModel extends class_583<CosmicHeraldRenderState> {

	/**
	 * CosmicHeraldRenderer hands this key to ctx.method_32167 to get the baked root passed to the
	 * constructor.
	 */
	public static final class_5601 LAYER_LOCATION =
	    new class_5601(class_2960.method_60655("new-tnts", "cosmic_herald"), "main");

	/**
	 * Resolved once in the constructor. Parts with no field here (pelvis, legs, board nose and
	 * tail) are never written by this class.
	 */
	private final class_630 board;
	private final class_630 herald;
	private final class_630 torso;
	private final class_630 head;
	private final class_630 cosmicHalo;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 cosmicOrb;
	private final class_630 orbCoreGrp;
	private final class_630 orbRing1Grp;
	private final class_630 orbRing2Grp;

	/**
	 * For example rad(58) is about 1.0123 and rad(4) about 0.0698.
	 */
	private static float rad(float deg) { return deg * ((float) Math.PI / 180F); }

	/**
	 * Each lookup starts from the part fetched on the line before, so the chain mirrors
	 * createBodyLayer's nesting, and every name given to method_32086 must match a name given
	 * there.
	 */
	public CosmicHeraldModel(class_630 root) {
		super(root);
		this.board = root.method_32086("board");
		this.herald = this.board.method_32086("herald");
		this.torso = this.herald.method_32086("torso");
		this.head = this.torso.method_32086("head");
		this.cosmicHalo = this.torso.method_32086("cosmic_halo");
		this.rightArm = this.torso.method_32086("right_arm");
		this.leftArm = this.torso.method_32086("left_arm");
		class_630 rightForearmGrp = this.rightArm.method_32086("right_forearm_grp");
		this.cosmicOrb = rightForearmGrp.method_32086("cosmic_orb");
		this.orbCoreGrp = this.cosmicOrb.method_32086("orb_core_grp");
		this.orbRing1Grp = this.cosmicOrb.method_32086("orb_ring_1_grp");
		this.orbRing2Grp = this.cosmicOrb.method_32086("orb_ring_2_grp");
	}

	/**
	 * Each method_32117 call adds a named child with its boxes and a pivot from method_32091 (X,
	 * Y, Z offset then three angles) or method_32090 (offset only). Several of these angles, such
	 * as torso rad(14), right arm -rad(74) and board Y 21, are also the bases method_2819 adds
	 * motion to, so a change here needs the same change there.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();

		class_5610 board = root.method_32117("board", class_5606.method_32108()
			.method_32101(0, 0).method_32098(-5.0F, -1.2F, -11.0F, 10.0F, 2.0F, 22.0F, class_5605.field_27715)
			.method_32101(65, 0).method_32098(-5.8F, -0.7F, -9.0F, 1.0F, 1.0F, 18.0F, class_5605.field_27715)
			.method_32101(65, 0).method_32098(4.8F, -0.7F, -9.0F, 1.0F, 1.0F, 18.0F, class_5605.field_27715)
			.method_32101(0, 35).method_32098(-0.5F, 0.8F, 7.0F, 1.0F, 3.0F, 7.0F, class_5605.field_27715)
			.method_32101(18, 35).method_32098(-3.0F, 0.6F, -5.0F, 6.0F, 1.0F, 10.0F, class_5605.field_27715)
			.method_32101(52, 35).method_32098(-3.3F, -1.7F, -8.3F, 4.0F, 1.0F, 5.0F, class_5605.field_27715)
			.method_32101(52, 35).method_32098(-0.7F, -1.7F, 3.3F, 4.0F, 1.0F, 5.0F, class_5605.field_27715),
		    // Base pitch (4°) + slight roll (2°).
		    class_5603.method_32091(0.0F, 21.0F, 0.0F, -rad(4.0F), 0.0F, rad(2.0F)));
		// Nose pieces chain forward from the deck's front edge at Z -11, each starting where the
		// previous box ends (6, then 5 units deep) and tilting a further 5, 6 and 5 degrees, so
		// the tip is turned 16 degrees from the deck.
		class_5610 boardNose1 = board.method_32117("board_nose_1",
		    class_5606.method_32108().method_32101(0, 25).method_32098(-4.0F, -1.0F, -6.0F, 8.0F, 2.0F, 6.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, -0.2F, -11.0F, -rad(5.0F), 0.0F, 0.0F));
		class_5610 boardNose2 = boardNose1.method_32117("board_nose_2",
		    class_5606.method_32108().method_32101(29, 25).method_32098(-3.0F, -0.5F, -5.0F, 6.0F, 1.0F, 5.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 0.0F, -6.0F, -rad(6.0F), 0.0F, 0.0F));
		boardNose2.method_32117("board_nose_tip_grp",
		    class_5606.method_32108().method_32101(52, 25).method_32098(-2.0F, -0.5F, -3.0F, 4.0F, 1.0F, 3.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 0.0F, -5.0F, -rad(5.0F), 0.0F, 0.0F));
		class_5610 boardTail1 = board.method_32117("board_tail_1",
		    class_5606.method_32108().method_32101(67, 25).method_32098(-4.0F, -1.0F, 0.0F, 8.0F, 2.0F, 6.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, -0.2F, 11.0F, rad(3.0F), 0.0F, 0.0F));
		boardTail1.method_32117("board_tail_tip_grp",
		    class_5606.method_32108().method_32101(96, 25).method_32098(-2.5F, -0.5F, 0.0F, 5.0F, 1.0F, 4.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 0.0F, 6.0F, rad(2.0F), 0.0F, 0.0F));

		// Pivot at Y -1.2, the top of the deck box (which spans Y -1.2 to 0.8), so the body below
		// sits on the deck surface.
		class_5610 herald = board.method_32117("herald", class_5606.method_32108(),
		    class_5603.method_32090(0.0F, -1.2F, 0.0F));

		herald.method_32117("pelvis",
		    class_5606.method_32108().method_32101(52, 64).method_32098(-3.5F, -1.5F, -2.0F, 7.0F, 3.0F, 4.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, -9.8F, 0.0F, -rad(2.0F), rad(24.0F), 0.0F));

		// Hip at Y -9.8, shin 5.6 below it and boot 4.2 below that: 5.6 + 4.2 = 9.8, so before
		// rotations the boot pivot lands back on the deck.
		class_5610 frontLeg = herald.method_32117("front_leg",
		    class_5606.method_32108().method_32101(40, 78).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, class_5605.field_27715),
		    class_5603.method_32091(-1.3F, -9.8F, -1.3F, -rad(36.0F), rad(16.0F), rad(4.0F)));
		class_5610 frontShin = frontLeg.method_32117("front_shin_grp",
		    class_5606.method_32108().method_32101(57, 78).method_32098(-1.5F, -0.6F, -2.0F, 3.0F, 6.0F, 4.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 5.6F, 0.0F, rad(32.0F), 0.0F, -rad(4.0F)));
		frontShin.method_32117("front_boot_grp",
		    class_5606.method_32108().method_32101(72, 78).method_32098(-2.0F, -1.7F, -3.3F, 4.0F, 3.0F, 6.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 4.2F, 0.0F, rad(4.0F), rad(10.0F), 0.0F));

		// Same boxes and offsets as the front leg, mirrored in X and Z with the pitch signs
		// flipped.
		class_5610 backLeg = herald.method_32117("back_leg",
		    class_5606.method_32108().method_32101(40, 78).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, class_5605.field_27715),
		    class_5603.method_32091(1.3F, -9.8F, 1.3F, rad(36.0F), rad(26.0F), -rad(5.0F)));
		class_5610 backShin = backLeg.method_32117("back_shin_grp",
		    class_5606.method_32108().method_32101(57, 78).method_32098(-1.5F, -0.6F, -2.0F, 3.0F, 6.0F, 4.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 5.6F, 0.0F, -rad(32.0F), 0.0F, rad(5.0F)));
		backShin.method_32117("back_boot_grp",
		    class_5606.method_32108().method_32101(72, 78).method_32098(-2.0F, -1.7F, -2.8F, 4.0F, 3.0F, 6.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 4.2F, 0.0F, -rad(4.0F), rad(12.0F), 0.0F));

		class_5610 torso = herald.method_32117("torso",
		    class_5606.method_32108()
			.method_32101(28, 64).method_32098(-3.5F, -3.7F, -2.0F, 7.0F, 4.0F, 4.0F, class_5605.field_27715)
			.method_32101(0, 64).method_32098(-4.0F, -10.4F, -2.5F, 8.0F, 7.0F, 5.0F, class_5605.field_27715)
			.method_32101(92, 64).method_32098(-1.5F, -8.9F, -2.85F, 3.0F, 3.0F, 1.0F, class_5605.field_27715)
			.method_32101(76, 64).method_32098(-5.8F, -10.4F, -2.0F, 3.0F, 3.0F, 4.0F, class_5605.field_27715)
			.method_32101(76, 64).method_32098(2.8F, -10.4F, -2.0F, 3.0F, 3.0F, 4.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, -11.2F, 0.0F, rad(14.0F), -rad(6.0F), 0.0F));

		// Placed 4.2 along Z, past the torso's widest box (Z -2.5 to 2.5). Its roll is replaced
		// every frame.
		torso.method_32117("cosmic_halo",
		    class_5606.method_32108().method_32101(44, 90).method_32098(-6.0F, -6.0F, -0.5F, 12.0F, 12.0F, 1.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, -10.1F, 4.2F, -rad(8.0F), 0.0F, 0.0F));

		// Head pitch -rad(14) offsets the torso's rad(14) lean.
		torso.method_32117("head",
		    class_5606.method_32108()
			.method_32101(50, 48).method_32098(-1.5F, -1.6F, -1.5F, 3.0F, 2.0F, 3.0F, class_5605.field_27715)
			.method_32101(0, 48).method_32098(-3.5F, -8.2F, -3.5F, 7.0F, 7.0F, 7.0F, class_5605.field_27715)
			.method_32101(29, 48).method_32098(-2.5F, -8.9F, -2.5F, 5.0F, 1.0F, 5.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, -10.6F, 0.0F, -rad(14.0F), rad(6.0F), 0.0F));

		class_5610 rightArm = torso.method_32117("right_arm",
		    class_5606.method_32108().method_32101(0, 78).method_32098(-1.5F, -0.4F, -1.5F, 3.0F, 6.0F, 3.0F, class_5605.field_27715),
		    class_5603.method_32091(-5.2F, -9.0F, 0.0F, -rad(74.0F), rad(10.0F), rad(8.0F)));
		class_5610 rightForearm = rightArm.method_32117("right_forearm_grp",
		    class_5606.method_32108()
			.method_32101(13, 78).method_32098(-1.5F, -0.4F, -1.5F, 3.0F, 6.0F, 3.0F, class_5605.field_27715)
			.method_32101(26, 78).method_32098(-1.5F, 2.6F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.15F)),
		    class_5603.method_32091(0.0F, 5.6F, 0.0F, -rad(14.0F), 0.0F, -rad(6.0F)));

		// Boxless pivot 9.6 below the forearm. method_2819 moves its Y around this same 9.6.
		class_5610 cosmicOrb = rightForearm.method_32117("cosmic_orb", class_5606.method_32108(),
		    class_5603.method_32090(0.0F, 9.6F, 0.0F));
		// The two rings are identical 7 by 1 by 7 boxes on the same texture spot, told apart only
		// by their tilts (-30/-30 versus 30/28 degrees).
		cosmicOrb.method_32117("orb_core_grp",
		    class_5606.method_32108().method_32101(0, 90).method_32098(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 0.0F, 0.0F, -rad(35.0F), rad(45.0F), 0.0F));
		cosmicOrb.method_32117("orb_ring_1_grp",
		    class_5606.method_32108().method_32101(14, 90).method_32098(-3.5F, -0.5F, -3.5F, 7.0F, 1.0F, 7.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 0.0F, 0.0F, -rad(30.0F), 0.0F, -rad(30.0F)));
		cosmicOrb.method_32117("orb_ring_2_grp",
		    class_5606.method_32108().method_32101(14, 90).method_32098(-3.5F, -0.5F, -3.5F, 7.0F, 1.0F, 7.0F, class_5605.field_27715),
		    class_5603.method_32091(0.0F, 0.0F, 0.0F, rad(30.0F), 0.0F, rad(28.0F)));

		class_5610 leftArm = torso.method_32117("left_arm",
		    class_5606.method_32108().method_32101(0, 78).method_32098(-1.5F, -0.4F, -1.5F, 3.0F, 6.0F, 3.0F, class_5605.field_27715),
		    class_5603.method_32091(5.2F, -9.0F, 0.0F, rad(40.0F), -rad(14.0F), -rad(28.0F)));
		leftArm.method_32117("left_forearm_grp",
		    class_5606.method_32108()
			.method_32101(13, 78).method_32098(-1.5F, -0.4F, -1.5F, 3.0F, 6.0F, 3.0F, class_5605.field_27715)
			.method_32101(26, 78).method_32098(-1.5F, 2.6F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.15F)),
		    class_5603.method_32091(0.0F, 5.6F, 0.0F, rad(18.0F), 0.0F, rad(10.0F)));

		return class_5607.method_32110(modelData, 128, 128);
	}

	@Override
	public void method_2819(CosmicHeraldRenderState state) {
		// The inherited work runs first, so each assignment below has the last word on the field
		// it sets.
		super.method_2819(state);
		float age = state.field_53328;
	// Small hover bob on the board. On dive, tilt nose-down (positive pitch).
	float bob = class_3532.method_15374(age * 0.18f) * 1.1f;
	// 21 is the board's rest Y, shifted by 1.1 times the method_15374 result.
	board.field_3656 = 21.0f + bob;
	int phase = state.flightPhase;
	// Phase 2 uses a fixed rad(58), about 1.012. Any other phase uses the rest -rad(4), about
	// -0.070, plus a 0.05-scaled term. The value is assigned with no blending, so a phase change
	// switches the pitch within one frame.
	float tgtPitch = phase == 2 ? rad(58.0F) : -rad(4.0F) + class_3532.method_15362(age * 0.14f) * 0.05f;
	board.field_3654 = tgtPitch;
	// Rest rad(2), about 0.035, plus bankRoll as given, plus a 0.06-scaled term. For bankRoll 0.3
	// and a zero term this gives about 0.335.
	board.field_3674 = rad(2.0F) + state.bankRoll + class_3532.method_15374(age * 0.12f) * 0.06f;

		// Torso and head use the same method_15374(age * 0.18f) term with opposite signs, so the
		// head partly counters the torso sway.
		torso.field_3654 = rad(14.0F) + class_3532.method_15374(age * 0.18f) * 0.04f;
		head.field_3654 = -rad(14.0F) - class_3532.method_15374(age * 0.18f) * 0.03f;
		rightArm.field_3654 = -rad(74.0F) + class_3532.method_15374(age * 0.22f) * 0.06f;
		leftArm.field_3674 = -rad(28.0F) + class_3532.method_15362(age * 0.18f) * 0.08f;

		// Grows linearly and is not wrapped. At age 100 it is 6 radians, close to one full turn.
		cosmicHalo.field_3674 = age * 0.06f;
		cosmicOrb.field_3656 = 9.6F + class_3532.method_15374(age * 0.28f) * 0.45f;
		orbCoreGrp.field_3675 = age * 0.16f;
		orbCoreGrp.field_3654 = -rad(35.0F) + age * 0.11f;
		// The ring field_3675 values grow with opposite signs, at 0.24 and 0.21 per age unit,
		// while their rest tilts swing by a 0.25-scaled term.
		orbRing1Grp.field_3675 = age * 0.24f;
		orbRing1Grp.field_3674 = -rad(30.0F) + class_3532.method_15374(age * 0.15f) * 0.25f;
		orbRing2Grp.field_3675 = -age * 0.21f;
		orbRing2Grp.field_3654 = rad(30.0F) + class_3532.method_15362(age * 0.14f) * 0.25f;
	}
}
