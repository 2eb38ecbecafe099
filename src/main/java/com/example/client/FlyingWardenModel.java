/*
 * Defines a winged model in two hierarchies: a head carrying two tendrils, and a body carrying two
 * wings, two arms and a tail. createBodyLayer builds these on a 64 by 64 texture, and the
 * constructor fetches them back through the same parent-child keys. Each frame, method_2819
 * recomputes every part's pose from field_53328, and for the head only also from field_53447 and
 * field_53448. Left and right pieces are mirrored: the geometry flips the sign of x, and the
 * animation adds a shared wave on one side and subtracts it on the other.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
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
public class FlyingWardenModel extends class_583<class_10042> {
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("new-tnts", "flying_warden"), "main");

    private final class_630 head;
    private final class_630 leftTendril;
    private final class_630 rightTendril;
    private final class_630 body;
    private final class_630 leftWing;
    private final class_630 rightWing;
    private final class_630 leftArm;
    private final class_630 rightArm;
    private final class_630 tail;

    public FlyingWardenModel(class_630 root) {
        super(root);
        this.head = root.method_32086("head");
        // Tendrils are looked up on head, and the other limbs on body, because createBodyLayer
        // registers them as children of those parts rather than of the root.
        this.leftTendril = head.method_32086("left_tendril");
        this.rightTendril = head.method_32086("right_tendril");

        this.body = root.method_32086("body");
        this.leftWing = body.method_32086("left_wing");
        this.rightWing = body.method_32086("right_wing");
        this.leftArm = body.method_32086("left_arm");
        this.rightArm = body.method_32086("right_arm");
        this.tail = body.method_32086("tail");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 head = partdefinition.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32098(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, 2.0F, 0.0F));

        // Each left piece extends from x 0 outward and its right counterpart from the mirrored
        // negative x back to 0, with pivots at plus and minus the same x. This lets each pair
        // share one UV origin.
        head.method_32117("left_tendril", class_5606.method_32108()
                .method_32101(36, 0)
                .method_32098(0.0F, -8.0F, -1.0F, 6.0F, 8.0F, 2.0F, class_5605.field_27715),
                class_5603.method_32090(4.0F, -5.0F, 0.0F));

        head.method_32117("right_tendril", class_5606.method_32108()
                .method_32101(36, 0)
                .method_32098(-6.0F, -8.0F, -1.0F, 6.0F, 8.0F, 2.0F, class_5605.field_27715),
                class_5603.method_32090(-4.0F, -5.0F, 0.0F));

        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108()
                .method_32101(0, 18)
                .method_32098(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, 2.0F, 0.0F));

        body.method_32117("left_wing", class_5606.method_32108()
                .method_32101(0, 38)
                .method_32098(0.0F, -0.5F, -3.0F, 18.0F, 1.0F, 10.0F, class_5605.field_27715),
                class_5603.method_32090(5.0F, 4.0F, 0.0F));

        body.method_32117("right_wing", class_5606.method_32108()
                .method_32101(0, 38)
                .method_32098(-18.0F, -0.5F, -3.0F, 18.0F, 1.0F, 10.0F, class_5605.field_27715),
                class_5603.method_32090(-5.0F, 4.0F, 0.0F));

        body.method_32117("left_arm", class_5606.method_32108()
                .method_32101(36, 18)
                .method_32098(0.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, class_5605.field_27715),
                class_5603.method_32090(5.0F, 2.0F, 0.0F));

        body.method_32117("right_arm", class_5606.method_32108()
                .method_32101(36, 18)
                .method_32098(-4.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, class_5605.field_27715),
                class_5603.method_32090(-5.0F, 2.0F, 0.0F));

        // The tail's pivot y of 12 matches the body cube's 12-unit height starting at 0, which
        // places the tail at the far end of the body cube.
        body.method_32117("tail", class_5606.method_32108()
                .method_32101(0, 51)
                .method_32098(-3.0F, 0.0F, -2.0F, 6.0F, 8.0F, 4.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, 12.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(class_10042 state) {
        super.method_2819(state);

        float age = state.field_53328;

        float hoverBob = class_3532.method_15374(age * 0.16F) * 1.4F;
        // Head and body get the same bob added to the base of 2.0 they were built with, so they
        // move together. If method_15374 returns 1, both pivots sit at 3.4.
        this.body.field_3656 = 2.0F + hoverBob;
        this.head.field_3656 = 2.0F + hoverBob;
        // Body tilt, arm swing and tail swing reuse the bob's 0.16 rate with offsets of -0.6, -1.0
        // and -1.4, so they follow the same rhythm but staggered against each other.
        this.body.field_3654 = 0.16F + class_3532.method_15374(age * 0.16F - 0.6F) * 0.07F;
        this.body.field_3674 = class_3532.method_15362(age * 0.09F) * 0.05F;

        float wingFlap = class_3532.method_15374(age * 0.22F) * 0.52F;
        float wingSweep = class_3532.method_15362(age * 0.22F) * 0.14F;
        float wingTwist = class_3532.method_15362(age * 0.22F) * 0.12F;
        // wingFlap is added on the left and subtracted on the right around bases of -0.1 and 0.1,
        // which mirrors the pair: at a wingFlap of 0.52, left is 0.42 and right is -0.42. Sweep is
        // mirrored the same way, while twist uses the same sign for both wings.
        this.leftWing.field_3674 = -0.1F + wingFlap;
        this.rightWing.field_3674 = 0.1F - wingFlap;
        this.leftWing.field_3675 = -0.12F + wingSweep;
        this.rightWing.field_3675 = 0.12F - wingSweep;
        this.leftWing.field_3654 = wingTwist;
        this.rightWing.field_3654 = wingTwist;

        // tendrilWave is added on the left and negated on the right around bases of 0.18 and
        // -0.18, so a wave of 0.18 gives 0.36 and -0.36.
        float tendrilWave = class_3532.method_15374(age * 0.28F) * 0.18F;
        this.leftTendril.field_3674 = 0.18F + tendrilWave;
        this.rightTendril.field_3674 = -0.18F - tendrilWave;
        this.leftTendril.field_3654 = class_3532.method_15362(age * 0.24F) * 0.1F;
        // The 0.8 phase offset keeps the right tendril from moving in step with the left one on
        // this field.
        this.rightTendril.field_3654 = class_3532.method_15362(age * 0.24F + 0.8F) * 0.1F;

        // Multiplying by 0.017453292 (pi/180) converts degrees to radians. field_53448 is further
        // scaled to 80%, so an input of 45 gives about 0.785 here and about 0.628 on the next
        // line.
        this.head.field_3675 = state.field_53447 * 0.017453292F;
        this.head.field_3654 = state.field_53448 * 0.017453292F * 0.8F;

        float armSwing = class_3532.method_15374(age * 0.16F - 1.0F) * 0.14F;
        // The right arm takes armSwing negated and scaled by 0.8, with both arms around the same
        // -0.28 base. At an armSwing of 0.14, left is -0.14 and right is -0.392.
        this.leftArm.field_3654 = -0.28F + armSwing;
        this.rightArm.field_3654 = -0.28F - armSwing * 0.8F;
        this.leftArm.field_3674 = -0.08F + class_3532.method_15362(age * 0.14F) * 0.05F;
        this.rightArm.field_3674 = 0.08F - class_3532.method_15362(age * 0.14F) * 0.05F;

        // The tail swings about a base of 0.32 by 0.18 times the method_15374 result, and its
        // other field uses a separate method_15362 term at a rate of 0.12.
        this.tail.field_3654 = 0.32F + class_3532.method_15374(age * 0.16F - 1.4F) * 0.18F;
        this.tail.field_3675 = class_3532.method_15362(age * 0.12F) * 0.14F;
    }
}
