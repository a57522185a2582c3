/*
 * Common mod entry point whose initialization only logs a greeting; it also offers a static id
 * helper that forwards a namespace and path to class_2960.method_60655.
 */
package net.ralterex;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockOutline implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("template");
    public static final String VERSION = "0.1.0";
    public static final String MINECRAFT = "1.21.11";

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }

    public static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }
}
