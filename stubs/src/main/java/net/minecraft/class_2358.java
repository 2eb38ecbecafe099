// Stand-in for Minecraft's FireBlock (class_2358): only the spread step FireBlockMixin redirects.
package net.minecraft;

public class class_2358 extends class_2248 {
	public class_2358(class_4970.class_2251 settings) {
		super(settings);
	}

	/** Fire reaching pos: a TNT block there is primed through class_2530.method_10738 and removed. */
	private void method_10196(class_1937 world, class_2338 pos, int spreadFactor, class_5819 random, int currentAge) {
		class_2680 state = world.method_8320(pos);
		// Only TNT can burn here, where Minecraft takes each block's own burn chance.
		int burnChance = state.method_26204() instanceof class_2530 ? 100 : 0;
		if (random.method_43048(spreadFactor) < burnChance) {
			if (state.method_26204() instanceof class_2530) {
				class_2530.method_10738(world, pos);
			}
			world.method_8650(pos, false);
		}
	}
}
