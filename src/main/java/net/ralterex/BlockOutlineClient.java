/*
 * Client entry point that registers one key binding, bound to J by default in its own category,
 * and checks it at the end of every client tick to open the Config screen.
 */
package net.ralterex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class BlockOutlineClient implements ClientModInitializer {
    public static class_304 OPEN_CONFIG_KEY;
    class_304.class_11900 CATEGORY = new class_304.class_11900(class_2960.method_60655("block_outline", "block_outline"));

    @Override
    public void onInitializeClient() {
        OPEN_CONFIG_KEY = KeyBindingHelper.registerKeyBinding(
                new class_304("key.block_outline.open_config",
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_J, CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Repeats while method_1436 returns true, building a fresh screen from the singleton
            // on each pass with client.field_1755 as its parent.
            while (OPEN_CONFIG_KEY.method_1436()) {
                client.method_1507(Config.getInstance().makeScreen(client.field_1755));
            }
        });
    }
}
