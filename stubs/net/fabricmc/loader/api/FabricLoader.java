// Stand-in: FabricLoader; config folder ./config or the fabric.configDir property.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	public static FabricLoader getInstance() { return new FabricLoader(); }
	public Path getConfigDir() { return Path.of(System.getProperty("fabric.configDir", "config")); }
}
