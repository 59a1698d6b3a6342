// Stand-in for Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final Event END_CLIENT_TICK = new Event();

	/**
	 * Plain list, unlike Fabric's invoker-based Event.
	 */
	public static class Event extends ArrayList<EndTick> {
		public void register(EndTick listener) { add(listener); }
	}

	public interface EndTick {
		void onEndTick(class_310 client);
	}
}
