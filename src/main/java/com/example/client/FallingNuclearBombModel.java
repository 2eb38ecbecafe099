/*
 * Builds a single-part bomb model and gives it a slow spin with a slight wobble. createBodyLayer
 * puts every box on one part named bomb, the constructor fetches that part, and method_2819 sets
 * its three rotation values from the state's time field each frame.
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
public class FallingNuclearBombModel extends class_583<class_10042> {
    public static final class_5601 LAYER_LOCATION =
            new class_5601(class_2960.method_60655("new-tnts", "falling_nuclear_bomb"), "main");

    private final class_630 bomb;

    public FallingNuclearBombModel(class_630 root) {
        super(root);
        this.bomb = root.method_32086("bomb");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // Keeping every box on one part means the spin and wobble move them all as one. Along y
        // the widths step 8, 12 and 16 from y 22 to -6, with an 18-wide band at y 1 to 5; next
        // comes a 12-wide block, then four thin fins on ±x and ±z, and four plates that form a 20
        // by 20 frame at y -22 to -14.
        root.method_32117("bomb",
                class_5606.method_32108()
                        .method_32101(52, 60).method_32098(-4f, 18f, -4f, 8f, 4f, 8f, class_5605.field_27715)
                        .method_32101(0, 60).method_32098(-6f, 12f, -6f, 12f, 6f, 12f, class_5605.field_27715)
                        .method_32101(0, 0).method_32098(-8f, -6f, -8f, 16f, 18f, 16f, class_5605.field_27715)
                        .method_32101(0, 36).method_32098(-9f, 1f, -9f, 18f, 4f, 18f, class_5605.field_27715)
                        .method_32101(0, 80).method_32098(-6f, -14f, -6f, 12f, 8f, 12f, class_5605.field_27715)
                        .method_32101(66, 0).method_32098(-1f, -22f, -10f, 2f, 12f, 6f, class_5605.field_27715)
                        .method_32101(66, 0).method_32098(-1f, -22f, 4f, 2f, 12f, 6f, class_5605.field_27715)
                        .method_32101(66, 0).method_32098(-10f, -22f, -1f, 6f, 12f, 2f, class_5605.field_27715)
                        .method_32101(66, 0).method_32098(4f, -22f, -1f, 6f, 12f, 2f, class_5605.field_27715)
                        .method_32101(66, 14).method_32098(-10f, -22f, -10f, 20f, 8f, 2f, class_5605.field_27715)
                        .method_32101(66, 14).method_32098(-10f, -22f, 8f, 20f, 8f, 2f, class_5605.field_27715)
                        .method_32101(66, 14).method_32098(-10f, -22f, -8f, 2f, 8f, 16f, class_5605.field_27715)
                        .method_32101(66, 14).method_32098(8f, -22f, -8f, 2f, 8f, 16f, class_5605.field_27715),
                class_5603.method_32090(0f, 2f, 0f));

        return class_5607.method_32110(mesh, 128, 128);
    }

    @Override
    public void method_2819(class_10042 state) {
        super.method_2819(state);
        float t = state.field_53328;
        // This rotation grows linearly without bound (t = 100 gives 8.5 rad). The other two stay
        // within ±0.035 rad and use sine and cosine at different rates (0.160 and 0.130), so the
        // wobble does not repeat in step.
        bomb.field_3675 = t * 0.085f;
        bomb.field_3654 = class_3532.method_15374(t * 0.160f) * 0.035f;
        bomb.field_3674 = class_3532.method_15362(t * 0.130f) * 0.035f;
    }
}
