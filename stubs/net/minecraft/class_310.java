// Stand-in for Minecraft's client.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public class_437 field_1755;

    public void method_1507(class_437 screen) { field_1755 = screen; }

    /**
     * Only fires end-tick listeners, unlike Minecraft's full game tick.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this)); }
}
