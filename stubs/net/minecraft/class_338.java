// Stand-in for Minecraft's chat HUD: newest visible line first.
package net.minecraft;

import java.util.*;

public class class_338 {
	private final List<class_303.class_7590> field_2064 = new ArrayList<>();
	public int field_2066;

	public void method_1812(class_2561 text) {
		field_2064.add(0, new class_303.class_7590());
		method_58744(new class_303(text));
	}

	private void method_58744(class_303 line) {}
}
