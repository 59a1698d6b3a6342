// Stand-in for Minecraft's text renderer: 9 units high, 6 units a character.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_27525(class_2561 text) { return 6 * text.getString().length(); }
}
