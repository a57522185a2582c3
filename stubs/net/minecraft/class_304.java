// Stand-in for Minecraft's KeyBinding: counts its queued presses.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    public final class_11900 category;
    private int presses;

    /**
     * The input type is dropped; Minecraft builds the bound key from it.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public void press() { presses++; }

    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }

    public record class_11900(class_2960 id) {}
}
