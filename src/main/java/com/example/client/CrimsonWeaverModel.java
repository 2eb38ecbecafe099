/*
 * Defines the crimson weaver's jointed body and animates it each frame. createBodyLayer builds the
 * part tree: a root "weaver" carries the pelvis, both legs and the torso, and the torso carries
 * the head, both arms and two glide wings. The constructor fetches the parts that move, and
 * method_2819 rewrites their angles from the render state. The pose comes from two nested blends:
 * swing and glide poses, each with small sine-driven motion, are mixed by glideBlend, and that
 * result is mixed toward a fixed phase-two pose by phase2Blend. The wings are scaled, and shown,
 * only while gliding outweighs phase two.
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

@Environment(EnvType.CLIENT)
public class CrimsonWeaverModel extends class_583<CrimsonWeaverRenderState> {
    public static final class_5601 LAYER_LOCATION =
            new class_5601(class_2960.method_60655("new-tnts", "crimson_weaver"), "main");

    /**
     * Only parts whose pose changes in method_2819 get a field; pelvis, boots and forearms have
     * none and move only with their parents.
     */
    private final class_630 weaver;
    private final class_630 rightLeg;
    private final class_630 rightShin;
    private final class_630 leftLeg;
    private final class_630 leftShin;
    private final class_630 torso;
    private final class_630 head;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 glideWingLeft;
    private final class_630 glideWingRight;

    /**
     * Looks each part up by the name it was given in createBodyLayer, following the same nesting
     * (shins under legs; head, arms and wings under torso), so renaming a part there means
     * renaming it here too.
     */
    public CrimsonWeaverModel(class_630 root) {
        super(root);
        this.weaver = root.method_32086("weaver");
        this.rightLeg = weaver.method_32086("right_leg");
        this.rightShin = rightLeg.method_32086("right_shin_grp");
        this.leftLeg = weaver.method_32086("left_leg");
        this.leftShin = leftLeg.method_32086("left_shin_grp");
        this.torso = weaver.method_32086("torso");
        this.head = torso.method_32086("head");
        this.rightArm = torso.method_32086("right_arm");
        this.leftArm = torso.method_32086("left_arm");
        this.glideWingLeft = torso.method_32086("glide_wing_left_grp");
        this.glideWingRight = torso.method_32086("glide_wing_right_grp");
    }

    /**
     * 0.017453292 is pi/180, so rad(90) is about 1.5708 and rad(10) about 0.1745.
     */
    private static float rad(float deg) {
        return deg * 0.017453292F;
    }

    /**
     * Offsets and rotations are relative to the parent part, so turning a leg also carries its
     * shin and boot, and turning the torso carries the head, arms and wings.
     */
    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // The root holds no boxes; its offset of 10 and its rad(10) and rad(4) rotations place
        // everything attached below it.
        class_5610 weaver = root.method_32117("weaver", class_5606.method_32108(),
                class_5603.method_32091(0f, 10f, 0f, rad(10f), 0f, rad(4f)));

        weaver.method_32117("pelvis",
                class_5606.method_32108()
                        .method_32101(52, 16)
                        .method_32098(-3.5f, -1.5f, -2f, 7f, 3f, 4f, class_5605.field_27715),
                class_5603.method_32091(0f, 0f, 0f, -rad(6f), rad(8f), 0f));


        // Both legs use the same texture and box but sit at x -1.9 and 1.9 with very different
        // pitches (-72° here, 28° on the left), so they form a split stance rather than a mirrored
        // pair.
        class_5610 rightLeg = weaver.method_32117("right_leg",
                class_5606.method_32108()
                        .method_32101(40, 32)
                        .method_32098(-2f, 0f, -2f, 4f, 6f, 4f, class_5605.field_27715),
                class_5603.method_32091(-1.9f, 0.5f, 0f, -rad(72f), -rad(8f), rad(10f)));
        // The shin hangs 5.6 down the 6-tall thigh box and its own box starts at y -0.4, so the
        // two overlap slightly at the knee; the boot sits 4.6 down the shin and reaches forward to
        // z -4.2.
        class_5610 rightShin = rightLeg.method_32117("right_shin_grp",
                class_5606.method_32108()
                        .method_32101(57, 32)
                        .method_32098(-1.5f, -0.4f, -2f, 3f, 6f, 4f, class_5605.field_27715),
                class_5603.method_32091(0f, 5.6f, 0f, rad(102f), 0f, -rad(4f)));
        rightShin.method_32117("right_boot_grp",
                class_5606.method_32108()
                        .method_32101(72, 32)
                        .method_32098(-2f, -1f, -4.2f, 4f, 3f, 6f, class_5605.field_27715),
                class_5603.method_32091(0f, 4.6f, 0f, -rad(18f), 0f, 0f));


        class_5610 leftLeg = weaver.method_32117("left_leg",
                class_5606.method_32108()
                        .method_32101(40, 32)
                        .method_32098(-2f, 0f, -2f, 4f, 6f, 4f, class_5605.field_27715),
                class_5603.method_32091(1.9f, 0.5f, 0f, rad(28f), rad(10f), -rad(10f)));
        class_5610 leftShin = leftLeg.method_32117("left_shin_grp",
                class_5606.method_32108()
                        .method_32101(57, 32)
                        .method_32098(-1.5f, -0.4f, -2f, 3f, 6f, 4f, class_5605.field_27715),
                class_5603.method_32091(0f, 5.6f, 0f, rad(46f), 0f, rad(4f)));
        leftShin.method_32117("left_boot_grp",
                class_5606.method_32108()
                        .method_32101(72, 32)
                        .method_32098(-2f, -1f, -4.2f, 4f, 3f, 6f, class_5605.field_27715),
                class_5603.method_32091(0f, 4.6f, 0f, -rad(15f), 0f, 0f));


        // Five boxes on one part: a lower waist, the main chest (top at y -10.4), a matching pair
        // at texture 76,16 placed at x -6 to -3 and 3 to 6, and a thin block at z 2.3 to 4.3 on
        // the chest's back face.
        class_5610 torso = weaver.method_32117("torso",
                class_5606.method_32108()
                        .method_32101(28, 16)
                        .method_32098(-3.5f, -3.7f, -2f, 7f, 4f, 4f, class_5605.field_27715)
                        .method_32101(0, 16)
                        .method_32098(-4f, -10.4f, -2.5f, 8f, 7f, 5f, class_5605.field_27715)
                        .method_32101(76, 16)
                        .method_32098(-6f, -10.2f, -2f, 3f, 3f, 4f, class_5605.field_27715)
                        .method_32101(76, 16)
                        .method_32098(3f, -10.2f, -2f, 3f, 3f, 4f, class_5605.field_27715)
                        .method_32101(92, 16)
                        .method_32098(-2.5f, -9.4f, 2.3f, 5f, 5f, 2f, class_5605.field_27715),
                class_5603.method_32091(0f, -1.2f, 0f, rad(18f), -rad(6f), 0f));

        // The left wing's box runs from x 0 to 9 outward from an anchor at x 4.
        torso.method_32117("glide_wing_left_grp",
                class_5606.method_32108()
                        .method_32101(60, 48)
                        .method_32098(0f, 0f, -0.5f, 9f, 8f, 1f, class_5605.field_27715),
                class_5603.method_32091(4f, -9f, 0.5f, 0f, -rad(10f), -rad(8f)));
        // Mirrors the left wing: the anchor is at x -4, the box runs from -9 to 0, and the
        // rotations flip sign; the extra builder call acts on the single box that follows it.
        torso.method_32117("glide_wing_right_grp",
                class_5606.method_32108()
                        .method_32101(60, 48)
                        .method_32096()
                        .method_32098(-9f, 0f, -0.5f, 9f, 8f, 1f, class_5605.field_27715),
                class_5603.method_32091(-4f, -9f, 0.5f, 0f, rad(10f), rad(8f)));

        // A 3-wide neck box, a 7-unit cube, and a 5 by 5 plate at y -8.9 just above the cube's top
        // at -8.2, all raised to y -10.6 at the chest top.
        torso.method_32117("head",
                class_5606.method_32108()
                        .method_32101(50, 0)
                        .method_32098(-1.5f, -1.6f, -1.5f, 3f, 2f, 3f, class_5605.field_27715)
                        .method_32101(0, 0)
                        .method_32098(-3.5f, -8.2f, -3.5f, 7f, 7f, 7f, class_5605.field_27715)
                        .method_32101(29, 0)
                        .method_32098(-2.5f, -8.9f, -2.5f, 5f, 1f, 5f, class_5605.field_27715),
                class_5603.method_32091(0f, -10.6f, 0f, -rad(24f), rad(6f), -rad(4f)));


        // The arms are anchored at x -5.2 and 5.2 near the chest top, with very different rest
        // pitches (-142° here, -74° on the left).
        class_5610 rightArm = torso.method_32117("right_arm",
                class_5606.method_32108()
                        .method_32101(0, 32)
                        .method_32098(-1.5f, -0.4f, -1.5f, 3f, 6f, 3f, class_5605.field_27715),
                class_5603.method_32091(-5.2f, -9f, 0f, -rad(142f), rad(8f), rad(14f)));
        // The second box lies inside the forearm box's span (y 2.6 to 4.6 within -0.4 to 5.6, same
        // x and z), and only it gets a 0.15 deformation instead of the shared constant.
        rightArm.method_32117("right_forearm_grp",
                class_5606.method_32108()
                        .method_32101(13, 32)
                        .method_32098(-1.5f, -0.4f, -1.5f, 3f, 6f, 3f, class_5605.field_27715)
                        .method_32101(26, 32)
                        .method_32098(-1.5f, 2.6f, -1.5f, 3f, 2f, 3f, new class_5605(0.15f)),
                class_5603.method_32091(0f, 5.6f, 0f, -rad(16f), 0f, -rad(6f)));


        class_5610 leftArm = torso.method_32117("left_arm",
                class_5606.method_32108()
                        .method_32101(0, 32)
                        .method_32098(-1.5f, -0.4f, -1.5f, 3f, 6f, 3f, class_5605.field_27715),
                class_5603.method_32091(5.2f, -9f, 0f, -rad(74f), -rad(14f), -rad(16f)));
        leftArm.method_32117("left_forearm_grp",
                class_5606.method_32108()
                        .method_32101(13, 32)
                        .method_32098(-1.5f, -0.4f, -1.5f, 3f, 6f, 3f, class_5605.field_27715)
                        .method_32101(26, 32)
                        .method_32098(-1.5f, 2.6f, -1.5f, 3f, 2f, 3f, new class_5605(0.15f)),
                class_5603.method_32091(0f, 5.6f, 0f, -rad(18f), 0f, rad(8f)));

        // 128 by 128 is the space the texture offsets above are laid out in; the largest offsets
        // (92 across, 60 down) fit inside it.
        return class_5607.method_32110(mesh, 128, 128);
    }

    /**
     * The superclass runs first, so the values written below are the ones left in place for this
     * frame.
     */
    @Override
    public void method_2819(CrimsonWeaverRenderState state) {
        super.method_2819(state);

        float t = state.field_53328;
        // Clamping to 0..1 stops out-of-range state values from pushing past the glide or
        // phase-two pose.
        float g = class_3532.method_15363(state.glideBlend, 0f, 1f);
        float p2 = class_3532.method_15363(state.phase2Blend, 0f, 1f);

        float swingBank = state.swingTilt;
        // Three sine clocks run at slightly different rates per unit of t, so the bob, stride and
        // flutter do not line up; sin(t*0.085) repeats about every 74 units, and the flutter is
        // scaled to ±0.035 rad, about 2°.
        float gentleBob = class_3532.method_15374(t * 0.085f);
        float gentleStride = class_3532.method_15374(t * 0.095f);
        float wingFlutter = class_3532.method_15374(t * 0.100f) * 0.035f;


        // Swing pose: the height bobs ±0.45 around 10, and swingTilt adds to the rad(3) base
        // unscaled.
        float swingWeaverY = 10.0f + gentleBob * 0.45f;
        float swingWeaverXRot = rad(10.0f) + gentleBob * 0.06f;
        float swingWeaverZRot = rad(3.0f) + swingBank;

        float swingTorsoX = rad(16.0f);
        float swingHeadX = -rad(22.0f) - gentleBob * 0.03f;

        // The stride term enters the two legs with opposite signs, so as one thigh swings forward
        // the other swings back.
        float swingRLegX = -rad(68.0f) + gentleStride * 0.075f;
        float swingRShinX = rad(96.0f);
        float swingLLegX = rad(24.0f) - gentleStride * 0.075f;
        float swingLShinX = rad(42.0f);

        // The right arm sways on the cosine of the bob clock and the left on the sine of the
        // flutter clock, so the two never move in step.
        float swingRArmX = -rad(142.0f) + class_3532.method_15362(t * 0.085f) * 0.04f;
        float swingRArmZ = rad(14.0f);
        float swingLArmX = -rad(72.0f) + class_3532.method_15374(t * 0.100f) * 0.045f;
        float swingLArmZ = -rad(16.0f);


        // Glide pose: a greater height of 11.5, a pitch of 60°, and 1.05 times swingTilt in place
        // of the swing pose's base-plus-tilt.
        float glideWeaverY = 11.5f + gentleBob * 0.40f;
        float glideWeaverXRot = rad(60.0f) + gentleBob * 0.03f;
        float glideWeaverZRot = swingBank * 1.05f;
        float glideTorsoX = rad(10.0f);
        float glideHeadX = -rad(54.0f);

        // The legs sit nearly straight (12° to 20°), with the same opposite-sign stride at about
        // half the swing amplitude.
        float glideRLegX = rad(12.0f) + gentleStride * 0.04f;
        float glideRShinX = rad(16.0f);
        float glideLLegX = rad(18.0f) - gentleStride * 0.04f;
        float glideLShinX = rad(20.0f);

        // The arms spread to 74° and -70° on their third rotation, and flutter is added to one and
        // subtracted from the other so they flap as a mirrored pair.
        float glideRArmX = -rad(18.0f);
        float glideRArmZ = rad(74.0f) + wingFlutter;
        float glideLArmX = -rad(34.0f) + class_3532.method_15374(t * 0.100f) * 0.045f;
        float glideLArmZ = -rad(70.0f) - wingFlutter;


        // Each swing value is blended toward its glide partner by g: at 0 it is pure swing and at
        // 1 pure glide. For example, with the bob at zero and g = 0.5, wx = (rad(10) + rad(60)) /
        // 2 = rad(35), about 0.611.
        float wy = class_3532.method_16439(g, swingWeaverY, glideWeaverY);
        float wx = class_3532.method_16439(g, swingWeaverXRot, glideWeaverXRot);
        float wz = class_3532.method_16439(g, swingWeaverZRot, glideWeaverZRot);
        float tx = class_3532.method_16439(g, swingTorsoX, glideTorsoX);
        float hx = class_3532.method_16439(g, swingHeadX, glideHeadX);

        float rl = class_3532.method_16439(g, swingRLegX, glideRLegX);
        float rs = class_3532.method_16439(g, swingRShinX, glideRShinX);
        float ll = class_3532.method_16439(g, swingLLegX, glideLLegX);
        float ls = class_3532.method_16439(g, swingLShinX, glideLShinX);

        float rax = class_3532.method_16439(g, swingRArmX, glideRArmX);
        float raz = class_3532.method_16439(g, swingRArmZ, glideRArmZ);
        float lax = class_3532.method_16439(g, swingLArmX, glideLArmX);
        float laz = class_3532.method_16439(g, swingLArmZ, glideLArmZ);


        // The second blend moves every value toward a fixed phase-two pose by p2, so at p2 = 1 the
        // swing/glide mix is discarded entirely.
        weaver.field_3656 = class_3532.method_16439(p2, wy, 10.0f + gentleBob * 0.40f);
        // The swing and glide poses never set this rotation, so it is zero whenever p2 = 0; at p2
        // = 1 it sways ±0.28 rad on a separate 0.12 clock, which also drives the ±0.10 target on
        // the next line.
        weaver.field_3675 = p2 * (class_3532.method_15374(t * 0.120f) * 0.28f);
        weaver.field_3654 = class_3532.method_16439(p2, wx, rad(26.0f));
        weaver.field_3674 = class_3532.method_16439(p2, wz, class_3532.method_15374(t * 0.120f) * 0.10f);

        // The phase-two targets here, rad(18) and -rad(24), match the rest rotations these two
        // parts get in createBodyLayer.
        torso.field_3654 = class_3532.method_16439(p2, tx, rad(18.0f));
        head.field_3654 = class_3532.method_16439(p2, hx, -rad(24.0f));

        rightLeg.field_3654 = class_3532.method_16439(p2, rl, -rad(70.0f));
        rightShin.field_3654 = class_3532.method_16439(p2, rs, rad(98.0f));
        leftLeg.field_3654 = class_3532.method_16439(p2, ll, rad(26.0f));
        leftShin.field_3654 = class_3532.method_16439(p2, ls, rad(44.0f));

        // In phase two both arms go to the same -85° pitch with ±24° on the third rotation, a
        // symmetric pose unlike the lopsided swing.
        rightArm.field_3654 = class_3532.method_16439(p2, rax, -rad(85.0f));
        rightArm.field_3674 = class_3532.method_16439(p2, raz, rad(24.0f));
        leftArm.field_3654 = class_3532.method_16439(p2, lax, -rad(85.0f));
        leftArm.field_3674 = class_3532.method_16439(p2, laz, -rad(24.0f));

        // Glide grows the wings and phase two shrinks them. For example, g = 0.5 and p2 = 0.2 give
        // 0.5 × 0.8 = 0.4, drawn at 0.4 on two axes with the third held at 1. A g of 0.03 gives
        // 0.03, which is under the 0.04 cutoff, so the wings are hidden; scale and tilt are
        // written only while they are shown.
        float wingScale = g * (1f - p2);
        boolean showWings = wingScale > 0.04f;
        this.glideWingLeft.field_3665 = showWings;
        this.glideWingRight.field_3665 = showWings;
        if (showWings) {
            this.glideWingLeft.field_37938 = wingScale;
            this.glideWingLeft.field_37939 = wingScale;
            this.glideWingLeft.field_37940 = 1.0f;
            this.glideWingRight.field_37938 = wingScale;
            this.glideWingRight.field_37939 = wingScale;
            this.glideWingRight.field_37940 = 1.0f;
            // The tilt is a base of ±6° plus 1.1 times the flutter, mirrored in sign between the
            // two wings.
            this.glideWingLeft.field_3674 = -rad(6f) - wingFlutter * 1.1f;
            this.glideWingRight.field_3674 = rad(6f) + wingFlutter * 1.1f;
        }
    }
}
