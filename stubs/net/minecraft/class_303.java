// Stand-in for Minecraft's chat line and its visible line.
package net.minecraft;

public record class_303(class_2561 comp_893) {
	public static class class_7590 {}
}
