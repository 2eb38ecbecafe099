// Stand-in for Minecraft's PlayerEntity (class_1657): holds only what new-tnts calls.
package net.minecraft;

import net.minecraft.server.ConsoleLog;

public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1796 cooldowns = new class_1796();
	private boolean creative;

	protected class_1657(class_1937 world, String name) {
		super(class_1299.field_6097, world);
		this.name = name;
	}

	@Override
	public String nameInternal() { return name; }
	public void setCreativeInternal(boolean creative) { this.creative = creative; }
	public boolean isCreativeInternal() { return creative; }
	public boolean method_68878() { return creative; }

	/**
	 * Logs the text instead of showing it to the player.
	 */
	public void method_7353(class_2561 text, boolean actionBar) {
		ConsoleLog.count((actionBar ? "action bar " : "message ") + name + ": " + text.method_10851());
	}

	public class_1796 method_7357() { return cooldowns; }
	/**
	 * Counts nothing, where Minecraft's PlayerEntity adds one to the stat.
	 */
	public void method_7259(class_3445<?> stat) { }

	@Override
	protected void onDeathInternal(class_1282 source) {
		ConsoleLog.count("died " + name);
	}

	@Override
	public void method_5773() {
		cooldowns.tickInternal();
		super.method_5773();
	}
}
