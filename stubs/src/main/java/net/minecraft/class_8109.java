// Stand-in for Minecraft's DamageSources (class_8109): builds the damage sources new-tnts asks for.
package net.minecraft;

public class class_8109 {
	/**
	 * Always explosion here, where Minecraft uses player explosion when both entities are
	 * non-null.
	 */
	public class_1282 method_48819(class_1297 source, class_1297 attacker) { return new class_1282("explosion", source, attacker); }
	public class_1282 method_48798(class_1297 attacker) { return new class_1282("fallingBlock", attacker, attacker); }
	public class_1282 method_48821(class_1297 attacker) { return new class_1282("sonicBoom", attacker, attacker); }
	public class_1282 method_48824() { return new class_1282("drown", null, null); }
	public class_1282 method_48831() { return new class_1282("magic", null, null); }
}
