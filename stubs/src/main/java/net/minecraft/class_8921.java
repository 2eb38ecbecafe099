// Stand-in for Minecraft's ServerTickManager (class_8921): holds only what new-tnts calls.
package net.minecraft;

import net.minecraft.server.ConsoleLog;

public class class_8921 {
	private boolean frozen;

	/**
	 * Sends no update to players here, unlike Minecraft.
	 */
	public void method_54675(boolean frozen) {
		if (this.frozen != frozen) {
			ConsoleLog.count(frozen ? "time frozen" : "time unfrozen");
		}
		this.frozen = frozen;
	}

	public boolean isFrozenInternal() {
		return frozen;
	}
}
