// Stand-in for Minecraft's MutableText (class_5250): holds only what new-tnts calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String content;
	private final List<class_2561> siblings = new ArrayList<>();

	class_5250(String content) { this.content = content; }

	public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

	@Override
	public String method_10851() {
		StringBuilder sb = new StringBuilder(content);
		for (class_2561 s : siblings) sb.append(s.method_10851());
		return sb.toString();
	}
}
