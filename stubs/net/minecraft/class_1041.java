// Stand-in for Minecraft's window: GLFW, nothing drawn, GUI scale 2.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
	private final long handle;

	public class_1041() {
		GLFW.glfwInit();
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		handle = GLFW.glfwCreateWindow(854, 480, "", 0, 0);
	}

	public long method_4490() { return handle; }
	/**
	 * Fixed, unlike Minecraft's, which follows window resizes.
	 */
	public int method_4480() { return 854; }
	public int method_4507() { return 480; }
	public int method_4486() { return 427; }
	public int method_4502() { return 240; }
}
