// Stand-in for Minecraft's EntityType (class_1299): holds only what new-tnts calls.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1541> field_6063 = vanilla("tnt", class_1541::new, class_1311.field_17715, 0.98F, 0.98F);
	public static final class_1299<class_1540> field_6089 = vanilla("falling_block", class_1540::new, class_1311.field_17715, 0.98F, 0.98F);
	public static final class_1299<class_1667> field_6122 = vanilla("arrow", class_1667::new, class_1311.field_17715, 0.5F, 0.5F);
	public static final class_1299<class_1679> field_6135 = vanilla("spectral_arrow", class_1679::new, class_1311.field_17715, 0.5F, 0.5F);
	public static final class_1299<class_1687> field_6130 = vanilla("wither_skull", class_1687::new, class_1311.field_17715, 0.3125F, 0.3125F);
	public static final class_1299<class_3222> field_6097 = new class_1300<class_3222>((t, w) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).notSummonableInternal().registerInternal("player");
	/**
	 * Every mob type here builds a StandInMob with the given size and max health, not Minecraft's
	 * own class for that mob.
	 */
	public static final class_1299<StandInMob> field_6047 = mob("snow_golem", class_1311.field_17715, 0.7F, 1.9F, 4);
	public static final class_1299<StandInMob> field_6147 = mob("iron_golem", class_1311.field_17715, 1.4F, 2.7F, 100);
	public static final class_1299<StandInMob> field_6077 = mob("villager", class_1311.field_17715, 0.6F, 1.95F, 20);
	public static final class_1299<StandInMob> field_17713 = mob("wandering_trader", class_1311.field_6294, 0.6F, 1.95F, 20);
	public static final class_1299<StandInMob> field_6076 = mob("wither_skeleton", class_1311.field_6302, 0.7F, 2.4F, 20);
	public static final class_1299<StandInMob> field_6119 = mob("wither", class_1311.field_6302, 0.9F, 3.5F, 300);
	public static final class_1299<StandInMob> field_38095 = mob("warden", class_1311.field_6302, 0.9F, 2.9F, 500);
	public static final class_1299<StandInMob> field_6086 = mob("elder_guardian", class_1311.field_6302, 2.0F, 2.0F, 80);
	public static final class_1299<StandInMob> field_6095 = mob("giant", class_1311.field_6302, 3.6F, 12.0F, 100);
	public static final class_1299<StandInMob> field_6107 = mob("ghast", class_1311.field_6302, 4.0F, 4.0F, 10);
	public static final class_1299<StandInMob> field_6116 = mob("ender_dragon", class_1311.field_6302, 16.0F, 8.0F, 200);
	public static final class_1299<StandInMob> field_6134 = mob("ravager", class_1311.field_6302, 1.95F, 2.2F, 100);
	static {
		mob("zombie", class_1311.field_6302, 0.6F, 1.95F, 20);
		mob("skeleton", class_1311.field_6302, 0.6F, 1.99F, 20);
		mob("creeper", class_1311.field_6302, 0.6F, 1.7F, 20);
		mob("spider", class_1311.field_6302, 1.4F, 0.9F, 16);
		mob("cow", class_1311.field_6294, 0.9F, 1.4F, 10);
		mob("pig", class_1311.field_6294, 0.9F, 0.9F, 10);
		mob("sheep", class_1311.field_6294, 0.9F, 1.3F, 8);
		mob("chicken", class_1311.field_6294, 0.4F, 0.7F, 4);
		mob("husk", class_1311.field_6302, 0.6F, 1.95F, 20);
		mob("drowned", class_1311.field_6302, 0.6F, 1.95F, 20);
		mob("stray", class_1311.field_6302, 0.6F, 1.99F, 20);
		mob("cave_spider", class_1311.field_6302, 0.7F, 0.5F, 12);
		mob("enderman", class_1311.field_6302, 0.6F, 2.9F, 40);
		mob("witch", class_1311.field_6302, 0.6F, 1.95F, 26);
		mob("blaze", class_1311.field_6302, 0.6F, 1.8F, 20);
		mob("piglin", class_1311.field_6302, 0.6F, 1.95F, 16);
		mob("hoglin", class_1311.field_6302, 1.4F, 1.4F, 40);
		mob("pillager", class_1311.field_6302, 0.6F, 1.95F, 24);
		mob("vindicator", class_1311.field_6302, 0.6F, 1.95F, 24);
		mob("phantom", class_1311.field_6302, 0.9F, 0.5F, 20);
		mob("horse", class_1311.field_6294, 1.4F, 1.6F, 22);
		mob("wolf", class_1311.field_6294, 0.6F, 0.85F, 8);
		mob("fox", class_1311.field_6294, 0.6F, 0.7F, 10);
		mob("rabbit", class_1311.field_6294, 0.4F, 0.5F, 3);
		mob("goat", class_1311.field_6294, 0.9F, 1.3F, 10);
		mob("llama", class_1311.field_6294, 0.9F, 1.87F, 22);
		mob("polar_bear", class_1311.field_6294, 1.4F, 1.4F, 30);
	}

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final float width, height;
	private final boolean summonable;
	private final double maxHealth;
	private class_2960 id;

	private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, boolean summonable, double maxHealth) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.width = width;
		this.height = height;
		this.summonable = summonable;
		this.maxHealth = maxHealth;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String name, class_4049<T> factory, class_1311 group, float w, float h) {
		return new class_1300<T>(factory, group).method_17687(w, h).registerInternal(name);
	}

	private static class_1299<StandInMob> mob(String name, class_1311 group, float w, float h, double maxHealth) {
		class_1300<StandInMob> b = new class_1300<StandInMob>(StandInMob::new, group).method_17687(w, h);
		b.maxHealth = maxHealth;
		return b.registerInternal(name);
	}

	/**
	 * Always calls the factory; Minecraft first returns null when the type is not enabled by the
	 * world's feature flags.
	 */
	public T method_5883(class_1937 world, class_3730 reason) {
		return factory.create(this, world);
	}

	public class_1311 method_5891() { return spawnGroup; }
	public boolean method_5896() { return summonable; }
	public class_2561 method_5897() { return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832()); }
	public float widthInternal() { return width; }
	public float heightInternal() { return height; }
	public double maxHealthInternal() { return maxHealth; }

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		// The type argument is raw here so that factory lambdas typecheck against the mod's constructors.
		@SuppressWarnings("rawtypes")
		T create(class_1299 type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private float width = 0.6F, height = 1.8F;
		private boolean summonable = true;
		private double maxHealth = 20.0;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Tracking range and interval are accepted and dropped here; Minecraft stores them to set
		 * how far and how often the entity is sent to clients.
		 */
		public class_1300<T> method_27299(int range) { return this; }
		public class_1300<T> method_27300(int interval) { return this; }
		public class_1300<T> notSummonableInternal() { summonable = false; return this; }

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			class_1299<T> type = new class_1299<>(factory, spawnGroup, width, height, summonable, maxHealth);
			type.id = key.method_29177();
			return type;
		}

		private class_1299<T> registerInternal(String name) {
			class_2960 id = class_2960.method_60656(name);
			class_1299<T> type = method_5905(class_5321.method_29179(class_7924.field_41266, id));
			return class_2378.method_10230(class_7923.field_41177, id, type);
		}
	}
}
