// Stand-in for Minecraft's DamageSource (class_1282): holds only what new-tnts calls.
package net.minecraft;

public class class_1282 {
	private final String kind;
	private final class_1297 attacker;

	/**
	 * source is dropped here; Minecraft keeps it as the direct cause beside the attacker.
	 */
	public class_1282(String kindInternal, class_1297 source, class_1297 attacker) {
		this.kind = kindInternal;
		this.attacker = attacker;
	}

	public class_1297 method_5529() { return attacker; }
	public boolean bypassesInvulnerabilityInternal() { return kind.equals("outOfWorld") || kind.equals("genericKill"); }
}
