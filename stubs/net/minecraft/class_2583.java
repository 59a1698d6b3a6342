// Stand-in for Minecraft's text style: its click event.
package net.minecraft;

public record class_2583(class_2558 method_10970) {
	public static final class_2583 field_24360 = new class_2583(null);
}
