// Stand-in for Minecraft's ItemStack (class_1799): holds only what new-tnts calls.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count, damage;

	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

	public class_1792 method_7909() { return item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public boolean method_7960() { return item == null || count <= 0; }
	public boolean method_31574(class_1792 other) { return !method_7960() && item == other; }
	public void method_7934(int amount) { count -= amount; }

	public void method_57008(int amount, class_1309 entity) {
		if (!isCreative(entity)) method_7934(amount);
	}

	// Wears the item by amount; at max damage it breaks (count drops by one, damage resets).
	public void method_71012(int amount, class_1309 entity, class_1268 hand) {
		// Unbreaking and other enchantments play no part here, unlike Minecraft, where they can
		// cancel wear.
		if (method_7960() || item.maxDamageInternal() <= 0 || isCreative(entity)) return;
		damage += amount;
		if (damage >= item.maxDamageInternal()) {
			method_7934(1);
			damage = 0;
		}
	}

	private static boolean isCreative(class_1309 entity) { return entity instanceof class_1657 p && p.isCreativeInternal(); }

	public class_1792 itemInternal() { return item; }
	public int countInternal() { return method_7947(); }
	public void setCountInternal(int n) { count = n; }
	@Override
	public String toString() { return method_7960() ? "empty" : count + " " + item + (damage > 0 ? " (damage " + damage + "/" + item.maxDamageInternal() + ")" : ""); }
}
