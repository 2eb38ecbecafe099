/*
 * Draws the flying warden entity with FlyingWardenModel, built from its registered layer, and the
 * flying_warden texture. It passes 0.7f to the base constructor where the falling sun renderer
 * passes 0F.
 */
package com.example.client;

import com.example.FlyingWardenEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class FlyingWardenRenderer extends class_927<FlyingWardenEntity, class_10042, FlyingWardenModel> {

    private static final class_2960 TEXTURE = class_2960.method_60655("new-tnts", "textures/entity/flying_warden.png");

    public FlyingWardenRenderer(class_5617.class_5618 context) {
        super(context, new FlyingWardenModel(context.method_32167(FlyingWardenModel.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public class_10042 method_55269() {
        // Returns a new state object on every call.
        return new class_10042();
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }
}
