// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    /**
     * Keeps duplicates; Fabric throws on a repeated translation key.
     */
    public static class_304 registerKeyBinding(class_304 binding) { BINDINGS.add(binding); return binding; }

    public static void press(int code) { for (class_304 binding : BINDINGS) if (binding.code == code) binding.press(); }
}
