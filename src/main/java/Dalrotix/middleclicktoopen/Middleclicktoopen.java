/*
 * Empty common entrypoint; all behavior lives in the client initializer.
 */
package Dalrotix.middleclicktoopen;

import net.fabricmc.api.ModInitializer;

public class Middleclicktoopen implements ModInitializer {
	@Override
	public void onInitialize() {}
}
