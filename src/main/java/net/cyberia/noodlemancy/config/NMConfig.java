/*
 * Loads noodlemancy.properties from the Fabric config folder into the static SNEEZER_ENABLED flag,
 * which every load overwrites; a missing file gives true.
 */
package net.cyberia.noodlemancy.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.cyberia.noodlemancy.NMConstants;

public final class NMConfig {

    public static boolean SNEEZER_ENABLED = true;

    public static void load() {
        final Path file = FabricLoader.getInstance().getConfigDir().resolve(NMConstants.MOD_ID + ".properties");
        final Properties properties = new Properties();

        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            } catch (final IOException e) {
                NMConstants.warn("Could not read " + file + ": " + e, false);
            }
        }

        // Only the value false, after trimming, turns the Sneezer off: False, no, a blank value or
        // a missing key all give true.
        SNEEZER_ENABLED = !"false".equals(properties.getProperty("sneezer_enabled", "").trim());
    }
}
