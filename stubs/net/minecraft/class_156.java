// Stand-in for Minecraft's util: the opener prints the URL instead of starting a browser.
package net.minecraft;

public class class_156 {
	public static class_158 method_668() { return class_158.field_1133; }

	public enum class_158 {
		field_1133;

		public void method_670(String url) { System.out.println("Opening " + url); }
	}
}
