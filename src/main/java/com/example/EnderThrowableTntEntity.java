/*
 * A thrown TNT that trails particles while flying and explodes where it hits. If its owner is
 * alive and in the same world, the owner is moved to the impact point first. All world effects run
 * only in a server world, and the entity discards itself after the explosion.
 */
package com.example;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class EnderThrowableTntEntity extends ThrowableTntEntity {
    /**
     * Blast strength used at the impact point.
     */
    private static final float EXPLOSION_POWER = 5.0F;

    public EnderThrowableTntEntity(class_1299<? extends EnderThrowableTntEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The owner and coordinate constructors both fix the type to ENDER_THROWABLE_TNT_ENTITY.
     */
    public EnderThrowableTntEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(NEWTNTS.ENDER_THROWABLE_TNT_ENTITY, world, owner, stack);
    }

    public EnderThrowableTntEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(NEWTNTS.ENDER_THROWABLE_TNT_ENTITY, world, x, y, z, stack);
    }

    @Override
    protected class_1792 method_16942() {
        return NEWTNTS.ENDER_THROWABLE_TNT_ITEM;
    }

    /**
     * After the normal tick, adds three trail particles per tick, only when the world is a server
     * world.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_73183() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(
                class_2398.field_11214,
                method_23317(),
                method_23318() + 0.1,
                method_23321(),
                3,
                0.1,
                0.1,
                0.1,
                0.05
            );
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        if (!(method_73183() instanceof class_3218 serverWorld)) return;

        class_243 loc = hitResult.method_17784();
        class_1297 owner = method_24921();

        // A missing, dead or other-world owner is not moved, but the particles and explosion still
        // happen.
        if (owner != null && owner.method_5805() && owner.method_73183() == serverWorld) {
            // The 20-tick effect at amplifier 4 is given before the owner is moved, so it is
            // already active when the blast goes off where they land.
            if (owner instanceof class_1309 livingOwner) {
                livingOwner.method_6092(
                    new class_1293(
                        class_1294.field_5907,
                        20,
                        4,
                        false,
                        false,
                        false
                    )
                );
            }

            owner.method_38785();
            // The owner lands half a block above the hit point.
            owner.method_5859(loc.field_1352, loc.field_1351 + 0.5, loc.field_1350);
            serverWorld.method_43128(
                null,
                loc.field_1352,
                loc.field_1351,
                loc.field_1350,
                class_3417.field_14879,
                class_3419.field_15248,
                1.4F,
                1.0F
            );
        }

        serverWorld.method_65096(
            class_2398.field_11214,
            loc.field_1352,
            loc.field_1351 + 0.5,
            loc.field_1350,
            45,
            1.2,
            1.2,
            1.2,
            0.25
        );
        serverWorld.method_65096(
            class_2398.field_23190,
            loc.field_1352,
            loc.field_1351 + 0.5,
            loc.field_1350,
            25,
            0.8,
            0.8,
            0.8,
            0.15
        );

        // Explodes at the hit point with this entity as source, after the owner has been moved
        // there.
        serverWorld.method_8437(
            this,
            loc.field_1352,
            loc.field_1351,
            loc.field_1350,
            EXPLOSION_POWER,
            class_1937.class_7867.field_40891
        );

        method_31472();
    }
}
