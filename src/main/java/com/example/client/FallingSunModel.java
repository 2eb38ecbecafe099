/*
 * Defines a five-part client-side model. createBodyLayer registers a core cube, a larger outer
 * shell and three flat ring slabs under string keys, all pivoted at (0, 12, 0) on a 128 by 128
 * texture, and the constructor takes those same parts back out of the root by key. Each frame,
 * method_2819 reads field_53328 from the state and rewrites rotation fields on every part. The
 * parts turn at different rates, and some of those rates are negated.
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
public class FallingSunModel extends class_583<class_10042> {
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("new-tnts", "falling_sun"), "main");

    private final class_630 core;
    private final class_630 outerShell;
    private final class_630 coronaX;
    private final class_630 coronaY;
    private final class_630 coronaZ;

    public FallingSunModel(class_630 root) {
        super(root);
        // The keys read here must match the ones passed to method_32117 in createBodyLayer, so
        // renaming a key on one side means renaming it on the other.
        this.core = root.method_32086("core");
        this.outerShell = root.method_32086("outer_shell");
        this.coronaX = root.method_32086("corona_ring_x");
        this.coronaY = root.method_32086("corona_ring_y");
        this.coronaZ = root.method_32086("corona_ring_z");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshDefinition = new class_5609();
        class_5610 partDefinition = meshDefinition.method_32111();

        partDefinition.method_32117("core", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32098(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, 12.0F, 0.0F));

        partDefinition.method_32117("outer_shell", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32098(-10.0F, -10.0F, -10.0F, 20.0F, 20.0F, 20.0F, new class_5605(0.2F)),
                class_5603.method_32090(0.0F, 12.0F, 0.0F));

        // The three rings share the UV origin (0, 48) and the same 28 by 28 by 4 extent. Each has
        // its thin 4-unit side on a different axis: y here, z for corona_ring_y and x for
        // corona_ring_z.
        partDefinition.method_32117("corona_ring_x", class_5606.method_32108()
                .method_32101(0, 48)
                .method_32098(-14.0F, -2.0F, -14.0F, 28.0F, 4.0F, 28.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, 12.0F, 0.0F));

        partDefinition.method_32117("corona_ring_y", class_5606.method_32108()
                .method_32101(0, 48)
                .method_32098(-14.0F, -14.0F, -2.0F, 28.0F, 28.0F, 4.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, 12.0F, 0.0F));

        partDefinition.method_32117("corona_ring_z", class_5606.method_32108()
                .method_32101(0, 48)
                .method_32098(-2.0F, -14.0F, -14.0F, 4.0F, 28.0F, 28.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, 12.0F, 0.0F));

        return class_5607.method_32110(meshDefinition, 128, 128);
    }

    @Override
    public void method_2819(class_10042 state) {
        // Super runs first, so the assignments below are the final values of these fields for the
        // frame.
        super.method_2819(state);

        float time = state.field_53328;
        // This angle is linear in time: at a field_53328 of 100 it is 5.0, and the next line gives
        // 3.0. The core's angles therefore keep growing instead of staying within a range.
        this.core.field_3675 = time * 0.05F;
        this.core.field_3654 = time * 0.03F;

        this.outerShell.field_3675 = -time * 0.08F;
        this.outerShell.field_3674 = time * 0.04F;

        this.coronaX.field_3675 = time * 0.14F;
        // Only coronaX and coronaZ mix in a term that is not linear in time. That term is a
        // method_15374 or method_15362 result scaled by 0.35, for example method_15374(10.0) *
        // 0.35 at time 100.
        this.coronaX.field_3654 = class_3532.method_15374(time * 0.1F) * 0.35F;

        this.coronaY.field_3674 = time * 0.12F;
        this.coronaY.field_3675 = -time * 0.09F;

        this.coronaZ.field_3654 = -time * 0.13F;
        this.coronaZ.field_3674 = class_3532.method_15362(time * 0.11F) * 0.35F;
    }
}
