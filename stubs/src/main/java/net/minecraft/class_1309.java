// Stand-in for Minecraft's LivingEntity (class_1309): holds only what new-tnts calls.
package net.minecraft;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.server.ConsoleLog;

public abstract class class_1309 extends class_1297 {
	public float field_6283, field_6220, field_6241, field_6259;
	private float health;
	private int hurtCooldown;
	private float lastDamage;
	private boolean dead;
	private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
	private class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		health = method_6063();
	}

	public float method_6063() {
		class_5132 attrs = FabricDefaultAttributeRegistry.DEFAULTS.get(method_5864());
		return attrs != null ? (float) attrs.valueInternal(class_5134.field_23716, defaultMaxHealthInternal()) : (float) defaultMaxHealthInternal();
	}

	protected double defaultMaxHealthInternal() { return 20.0; }
	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }
	public boolean method_29504() { return dead || health <= 0.0F; }
	@Override
	public boolean method_5805() { return super.method_5805() && health > 0.0F; }
	@Override
	public boolean method_5863() { return !method_31481(); }
	@Override
	public boolean method_5810() { return method_5805(); }

	@Override
	public void method_5636(float bodyYaw) { field_6283 = bodyYaw; }
	@Override
	public void method_5847(float headYaw) { field_6241 = headYaw; }

	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
	public class_1799 method_6047() { return mainHand; }
	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) mainHand = stack; else offHand = stack;
	}

	public Collection<class_1293> effectsInternal() { return effects.values(); }
	public boolean hasEffectInternal(class_6880<class_1291> effect) { return effects.containsKey(effect.comp_349()); }

	public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

	public boolean method_37222(class_1293 effect, class_1297 source) {
		class_1291 type = effect.method_5579().comp_349();
		class_1293 old = effects.get(type);
		// A weaker effect is refused outright, where Minecraft keeps a longer weaker one hidden
		// under the stronger one, to resume when that ends.
		if (old != null && old.method_5578() > effect.method_5578()) return false;
		if (old != null && old.method_5578() == effect.method_5578() && old.method_5584() >= effect.method_5584()) return false;
		effects.put(type, effect.copyInternal());
		if (this instanceof class_1657) ConsoleLog.count("effect " + nameInternal() + " " + type.idInternal());
		method_6027();
		return true;
	}

	protected void method_6027() {
	}

	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }

	private int amplifierInternal(class_6880<class_1291> effect) {
		class_1293 e = effects.get(effect.comp_349());
		return e == null ? -1 : e.method_5578();
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (method_29504() || method_31481() || (invulnerableInternal() && !source.bypassesInvulnerabilityInternal())) return false;
		if (this instanceof class_1657 p && p.method_68878() && !source.bypassesInvulnerabilityInternal()) return false;
		// Only resistance lowers the amount here; Minecraft also applies armor, protection
		// enchantments and absorption.
		int res = amplifierInternal(class_1294.field_5907);
		if (res >= 0) amount *= Math.max(0.0F, 1.0F - 0.2F * (res + 1));
		if (hurtCooldown > 10) {
			if (amount <= lastDamage) return false;
			float extra = amount - lastDamage;
			lastDamage = amount;
			amount = extra;
		} else {
			lastDamage = amount;
			hurtCooldown = 20;
		}
		health = Math.max(0.0F, health - amount);
		class_3414 sound = health <= 0.0F ? method_6002() : method_6011(source);
		if (sound != null) method_5783(sound, 1.0F, 1.0F);
		if (health <= 0.0F) onDeathInternal(source);
		return true;
	}

	/**
	 * Removes the entity at once; in Minecraft it drops loot and stays for a short death animation
	 * before it is removed.
	 */
	protected void onDeathInternal(class_1282 source) {
		dead = true;
		method_31472();
	}

	@Override
	protected double gravityInternal() {
		if (hasEffectInternal(class_1294.field_5902)) return 0.0;
		return hasEffectInternal(class_1294.field_5906) && method_18798().field_1351 <= 0 ? 0.01 : 0.08;
	}

	@Override
	protected double dragInternal() { return 0.91; }
	@Override
	protected double verticalDragInternal() { return 0.98; }

	@Override
	protected void onLandedInternal(double fallDistance) {
		if (hasEffectInternal(class_1294.field_5906)) return;
		float dmg = (float) Math.ceil(fallDistance - 3.0 - (amplifierInternal(class_1294.field_5913) + 1));
		if (dmg > 0 && method_73183() instanceof class_3218 sw) method_64397(sw, new class_1282("fall", null, null), dmg);
	}

	@Override
	public void method_5773() {
		baseTickInternal();
		if (method_31481()) return;
		if (hurtCooldown > 0) hurtCooldown--;
		tickEffectsInternal();
		if (method_31481() || method_29504()) return;
		method_6007();
		field_6220 = field_6283;
		field_6259 = field_6241;
	}

	public void method_6007() {
		int lev = amplifierInternal(class_1294.field_5902);
		if (lev >= 0) {
			class_243 v = method_18798();
			method_18800(v.field_1352, v.field_1351 + (0.05 * (lev + 1) - v.field_1351) * 0.2, v.field_1350);
		}
		moveTickInternal();
	}

	private void tickEffectsInternal() {
		boolean changed = false;
		Iterator<class_1293> it = effects.values().iterator();
		while (it.hasNext()) {
			class_1293 e = it.next();
			applyEffectTickInternal(e);
			if (!e.tickInternal()) {
				it.remove();
				changed = true;
			}
		}
		if (changed) method_6027();
	}

	private void applyEffectTickInternal(class_1293 e) {
		if (!(method_73183() instanceof class_3218 sw)) return;
		class_1291 t = e.method_5579().comp_349();
		int amp = e.method_5578();
		if (t == class_1294.field_5924.comp_349() && e.method_5584() % Math.max(1, 50 >> amp) == 0 && health > 0.0F) {
			method_6033(health + 1.0F);
		} else if (t == class_1294.field_5899.comp_349() && e.method_5584() % Math.max(1, 25 >> amp) == 0 && health > 1.0F) {
			method_64397(sw, new class_1282("magic", null, null), 1.0F);
		} else if (t == class_1294.field_5920.comp_349() && e.method_5584() % Math.max(1, 40 >> amp) == 0) {
			method_64397(sw, new class_1282("wither", null, null), 1.0F);
		}
	}
}
