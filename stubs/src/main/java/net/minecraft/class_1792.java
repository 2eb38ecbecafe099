// Stand-in for Minecraft's Item (class_1792): holds only what new-tnts calls.
package net.minecraft;

public class class_1792 {
	private final int maxCount, maxDamage;

	public class_1792(class_1793 settings) { maxCount = settings.maxCount; maxDamage = settings.maxDamage; }

	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) { return class_1269.field_5811; }

	public int maxCountInternal() { return maxCount; }
	public int maxDamageInternal() { return maxDamage; }

	@Override
	public String toString() { class_2960 id = class_7923.field_41178.method_10221(this); return id == null ? super.toString() : id.toString(); }

	public static class class_1793 {
		private int maxCount = 64, maxDamage;

		/**
		 * The key is ignored here, unlike Minecraft's settings, which keep it as the item's id.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) { return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
		public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }
	}
}
