// Stand-in for Minecraft's BlockState (class_2680): holds only what new-tnts calls, plus the contract's internals.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;
	private class_3610 fluid;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = Collections.unmodifiableMap(values);
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_27852(class_2248 other) {
		return block == other;
	}

	public boolean method_26164(class_6862<class_2248> tag) {
		return tag.containsInternal(block);
	}

	Map<class_2769<?>, Comparable<?>> valuesInternal() {
		return values;
	}

	public boolean method_26215() {
		return block.settingsInternal.air;
	}

	public boolean method_45474() {
		return block.settingsInternal.replaceable;
	}

	public class_3610 method_26227() {
		if (fluid == null) {
			fluid = new class_3610(block.settingsInternal.fluid);
		}
		return fluid;
	}

	public float method_26214(class_1922 world, class_2338 pos) {
		return block.settingsInternal.hardness;
	}

	/** Full cube that light cannot pass. */
	public boolean method_26216() {
		class_4970.class_2251 s = block.settingsInternal;
		return !s.noCollision && !s.partial && !s.seeThrough;
	}

	/**
	 * Ignores world, position and side and answers from the full collision cube alone, unlike
	 * Minecraft, which tests the block's shape against the given face.
	 */
	public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
		return isSolidInternal();
	}

	/**
	 * Only an empty shape or a full cube in this stub, unlike Minecraft, which returns each
	 * block's own collision shape, such as a slab's half box.
	 */
	public class_265 method_26220(class_1922 world, class_2338 pos) {
		return block.settingsInternal.noCollision ? class_265.EMPTY_INTERNAL : class_265.FULL_CUBE_INTERNAL;
	}

	public boolean method_31709() {
		return block.hasBlockEntityInternal();
	}

	/** Full collision cube: entities stand on it, faces are sturdy. */
	public boolean isSolidInternal() {
		return !block.settingsInternal.noCollision && !block.settingsInternal.partial;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		}
		return (T) v;
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		}
		if (!property.valuesInternal().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		}
		Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		return block.stateInternal(next);
	}

	/** For /setblock id[a=b]: unknown names or values leave the state unchanged. */
	public class_2680 withPropertyInternal(String name, String value) {
		for (class_2769<?> p : values.keySet()) {
			if (p.nameInternal().equals(name)) {
				Object v = p.parseInternal(value);
				if (v != null) {
					Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(values);
					next.put(p, (Comparable<?>) v);
					return block.stateInternal(next);
				}
			}
		}
		return this;
	}

	public class_1269 useWithItemInternal(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
		return block.method_55765(stack, this, world, hit.method_17777(), player, hand, hit);
	}

	public void projectileHitInternal(class_1937 world, class_3965 hit, class_1676 projectile) {
		block.method_19286(world, this, hit, projectile);
	}

	@Override
	public String toString() {
		if (values.isEmpty()) {
			return block.toString();
		}
		StringBuilder b = new StringBuilder(block.toString()).append('[');
		values.forEach((p, v) -> b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(p.nameInternal()).append('=').append(v));
		return b.append(']').toString();
	}
}
