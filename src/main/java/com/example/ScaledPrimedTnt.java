/*
 * An abstract base whose tick ends in one explosion, at the power given on construction. The
 * constructor sets the fuse to 70 and applies the given block state. Once method_6969 is 1 or
 * less, the tick explodes on a class_3218 only and then removes the entity in every case.
 * Otherwise it defers to the superclass tick.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public abstract class ScaledPrimedTnt extends class_1541 {
   private final float explosionPower;

   protected ScaledPrimedTnt(class_1299<? extends class_1541> entityType, class_1937 level, class_2680 blockState, float explosionPower) {
      super(entityType, level);
      this.explosionPower = explosionPower;
      this.method_6967(70);
      this.method_54455(blockState);
   }

   @Override
   public void method_5773() {
      // This check runs before super.method_5773, so the superclass never handles the final fuse
      // values here.
      if (this.method_6969() <= 1) {
         if (this.method_73183() instanceof class_3218 serverLevel) {
            serverLevel.method_8437(this, this.method_23317(), this.method_23323(0.0625), this.method_23321(), this.explosionPower, class_1937.class_7867.field_40891);
         }

         this.method_31472();
      } else {
         super.method_5773();
      }
   }

   @Nullable
   public class_1297 method_24921() {
      return super.method_6970();
   }
}
