/*
 * Draws the falling sun entity with FallingSunModel and the falling_sun texture, scaled up 6.5
 * times on every axis. It skips the entity entirely once it reports impact or method_5767 is true,
 * and it returns the fixed value 15 from method_24087 for any position.
 */
package com.example.client;

import com.example.FallingSunEntity;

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
public class FallingSunRenderer extends class_927<FallingSunEntity, class_10042, FallingSunModel> {

    private static final class_2960 TEXTURE = class_2960.method_60655("new-tnts", "textures/entity/falling_sun.png");

    public FallingSunRenderer(class_5617.class_5618 context) {
        super(context, new FallingSunModel(context.method_32167(FallingSunModel.LAYER_LOCATION)), 0F);
    }

    @Override
    public boolean method_3933(FallingSunEntity entity, class_4604 frustum, double x, double y, double z) {
        // Either condition returns false before the super check, so the frustum is never consulted
        // for an impacted entity.
        if (entity.isImpacted() || entity.method_5767()) {
            return false;
        }
        return super.method_3933(entity, frustum, x, y, z);
    }

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    @Override
    protected void method_4042(class_10042 state, class_4587 matrixStack) {
        // A single factor on all three axes keeps the proportions, and it turns the 28-unit corona
        // rings into 182 units.
        matrixStack.method_22905(6.5F, 6.5F, 6.5F);
    }

    @Override
    protected int method_24087(FallingSunEntity entity, class_2338 pos) {
        return 15;
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }
}
