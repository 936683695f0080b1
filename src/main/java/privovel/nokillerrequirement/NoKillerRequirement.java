/*
 * Common Fabric entry point: onInitialize only writes one startup line through the shared LOGGER,
 * and id() builds resource identifiers in the MOD_ID namespace.
 */
package privovel.nokillerrequirement;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoKillerRequirement implements ModInitializer {
    public static final String MOD_ID = "no-killer-requirement";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("No Killer Requirement loaded: mobs now always drop loot regardless of death cause.");
    }

    /**
     * For example, id("drops") yields namespace no-killer-requirement with path drops.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
