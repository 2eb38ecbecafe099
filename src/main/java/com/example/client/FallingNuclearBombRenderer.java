/*
 * Draws the falling bomb with FallingNuclearBombModel and a single texture, enlarged 2.35 times on
 * each axis, and returns 12 from method_24087 for every position. Drawing stops once the entity
 * reports isDetonated or method_5767; otherwise the superclass makes the decision.
 */
package com.example.client;

import com.example.FallingNuclearBombEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class FallingNuclearBombRenderer extends class_927<FallingNuclearBombEntity, class_10042, FallingNuclearBombModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("new-tnts", "textures/entity/nuclear_bomb.png");

    public FallingNuclearBombRenderer(class_5617.class_5618 ctx) {
        // The model's part tree is baked from the LAYER_LOCATION the model class declares.
        super(ctx, new FallingNuclearBombModel(ctx.method_32167(FallingNuclearBombModel.LAYER_LOCATION)), 0f);
    }

    @Override
    public boolean method_3933(FallingNuclearBombEntity entity, class_4604 frustum, double cameraX, double cameraY, double cameraZ) {
        if (entity.isDetonated() || entity.method_5767()) {
            return false;
        }
        return super.method_3933(entity, frustum, cameraX, cameraY, cameraZ);
    }

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    protected void method_4042(class_10042 state, class_4587 poseStack) {
        poseStack.method_22905(2.35F, 2.35F, 2.35F);
    }

    @Override
    protected int method_24087(FallingNuclearBombEntity entity, class_2338 pos) {
        return 12;
    }

    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }
}
