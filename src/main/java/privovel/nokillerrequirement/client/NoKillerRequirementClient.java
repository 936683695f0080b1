/*
 * Client Fabric entry point whose startup hook does no work.
 */
package privovel.nokillerrequirement.client;

import net.fabricmc.api.ClientModInitializer;

public class NoKillerRequirementClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// No client-side changes needed
	}
}
