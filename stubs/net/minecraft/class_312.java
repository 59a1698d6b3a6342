// Stand-in for Minecraft's mouse: reads the cursor from GLFW.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public record class_312(long window) {
	public double method_1603() {
		double[] x = new double[1];
		GLFW.glfwGetCursorPos(window, x, null);
		return x[0];
	}

	public double method_1604() {
		double[] y = new double[1];
		GLFW.glfwGetCursorPos(window, null, y);
		return y[0];
	}
}
