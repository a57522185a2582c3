// Stand-in for Fabric Loader's.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
