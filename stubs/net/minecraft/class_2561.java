// Stand-in for Minecraft's text: one literal part and its style.
package net.minecraft;

import java.util.List;

public record class_2561(String getString, class_2583 method_10866) {
	public List<class_2561> method_36136(class_2583 style) { return List.of(new class_2561(getString, style)); }
}
