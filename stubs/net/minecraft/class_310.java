// Stand-in for Minecraft's client.
package net.minecraft;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.lwjgl.glfw.GLFW;

public class class_310 {
	private final class_1041 window;
	public final class_312 field_1729;
	public final class_329 field_1705;
	public final class_327 field_1772;

	public class_310() throws ReflectiveOperationException {
		KnotClient.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		KnotClient.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		window = new class_1041();
		field_1729 = new class_312(window.method_4490());
		field_1705 = new class_329(new class_338());
		field_1772 = new class_327();
	}

	public class_1041 method_22683() { return window; }

	public void method_1574() {
		GLFW.glfwPollEvents();
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
	}

	/**
	 * Only polls and ticks every 50 ms until the window closes; Minecraft's loop also renders
	 * frames.
	 */
	public void method_1514() throws InterruptedException {
		while (!GLFW.glfwWindowShouldClose(window.method_4490())) {
			method_1574();
			Thread.sleep(50);
		}
	}
}
