// Stand-in for Minecraft's MobEntity (class_1308): goals, target, navigation and controls; holds only what new-tnts calls.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import java.util.function.Predicate;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	protected class_1335 field_6207;
	protected int field_6194;
	private final class_1333 lookControl;
	private final class_1408 navigation;
	private final InterpolatorInternal interpolator = new InterpolatorInternal();
	private class_1309 target, attacker;
	private boolean noAi;
	private int ambientChance;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6207 = new class_1335(this);
		this.lookControl = new class_1333(this);
		this.navigation = method_5965(world);
		if (world != null && !world.method_8608()) method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133()
			.addDefaultInternal(class_5134.field_23716)
			.addDefaultInternal(class_5134.field_23718)
			.addDefaultInternal(class_5134.field_23719)
			.method_26868(class_5134.field_23717, 16.0);
	}

	protected void method_5959() {
	}

	protected class_1408 method_5965(class_1937 world) {
		return new class_1408(this, world);
	}

	public class_1408 navigationInternal() { return navigation; }
	public class_1333 lookControlInternal() { return lookControl; }
	public InterpolatorInternal method_66233() { return interpolator; }

	public class_1309 method_5968() { return target; }
	public void setTargetInternal(class_1309 target) { this.target = target; }

	// Remembers the last living entity that hurt this mob (for the revenge goal).
	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		boolean hurt = super.method_64397(world, source, amount);
		if (hurt && source.method_5529() instanceof class_1309 a && a != this) attacker = a;
		return hurt;
	}

	public class_1309 attackerInternal() { return attacker; }

	public void method_5977(boolean noAi) { this.noAi = noAi; }
	/**
	 * Hands data back untouched; Minecraft also adds a random follow-range bonus and may make the
	 * mob left-handed.
	 */
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
		return data;
	}

	protected class_3414 method_5994() { return null; }

	// Base value from the type's default attribute set (the mod's registered sets), else the attribute's default.
	public double attributeInternal(class_6880<class_1320> attribute) {
		// Reads base values only: attribute modifiers are never applied here, as they are in
		// Minecraft.
		double fallback = attribute.comp_349().defaultInternal();
		class_5132 set = FabricDefaultAttributeRegistry.DEFAULTS.get(method_5864());
		return set == null ? fallback : set.valueInternal(attribute, fallback);
	}

	public boolean targetStillValidInternal() {
		double range = attributeInternal(class_5134.field_23717);
		return class_1352.validTargetInternal(this, target) && method_5858(target) <= range * range;
	}

	public <T extends class_1297> T nearestInternal(Class<T> type, double range, Predicate<? super T> filter) {
		T best = null;
		double bestD = range * range;
		class_238 box = new class_238(method_23317() - range, method_23318() - range, method_23321() - range, method_23317() + range, method_23318() + range, method_23321() + range);
		for (T e : method_73183().method_8390(type, box, filter)) {
			double d = method_5858(e);
			if (e != this && d <= bestD) {
				best = e;
				bestD = d;
			}
		}
		return best;
	}

	// Melee hit for the attack-damage attribute.
	public boolean attackInternal(class_3218 world, class_1297 victim) {
		// Deals only the attack-damage value; Minecraft's tryAttack also adds weapon enchantment
		// damage, knockback and fire aspect.
		return victim.method_64397(world, new class_1282("mobAttack", this, this), (float) attributeInternal(class_5134.field_23721));
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (noAi || !method_5805() || !(method_73183() instanceof class_3218 world)) return;
		field_6185.tickInternal();
		field_6201.tickInternal();
		navigation.tickInternal();
		field_6207.tickInternal();
		lookControl.tickInternal();
		class_3414 ambient = method_5994();
		if (ambient != null && world.field_9229.method_43048(1000) < ambientChance++) {
			ambientChance = -80;
			method_5783(ambient, 1.0F, 1.0F);
		}
	}

	// Mobs without AI are never moved by the host.
	@Override
	protected void moveTickInternal() {
		if (!noAi) super.moveTickInternal();
	}

	// Client-side smoothing of position updates; nothing is smoothed here.
	public static final class InterpolatorInternal {
		public void method_66266(int length) { }
	}
}
