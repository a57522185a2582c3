// Stand-in for Fabric Loader: the game's folder is the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public Path getConfigDir() {
        Path configDir = Path.of("config");
        configDir.toFile().mkdirs();
        return configDir;
    }
}
