/*
 * Runs the mod outside the game. launch reads the entrypoint classes listed in fabric.mod.json on
 * the classpath, runs every main one, then every client one, and returns a stub client.
 * openConfigScreen presses J and ticks that client to get the screen the mod opened. main takes a
 * hex ARGB color and a thickness, sets both options, saves and prints the written file.
 */
package net.ralterex;

import com.google.gson.JsonParser;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.awt.Color;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/** Plays the game's part; see the README. */
public class GameStart {
    public static void main(String[] args) throws Exception {
        var screen = openConfigScreen(launch());
        System.out.println(screen.title);
        screen.options.forEach(option -> System.out.println("  " + option.name + ": " + option.shownValue()));
        // parseUnsignedInt accepts eight-digit ARGB such as 80FF0000, which parseInt rejects as
        // above Integer.MAX_VALUE; true keeps the alpha.
        option(screen, 0).requestSet(new Color(Integer.parseUnsignedInt(args[0], 16), true));
        option(screen, 1).requestSet(Float.parseFloat(args[1]));
        screen.save();
        System.out.println(Files.readString(Path.of("config/block_outline.json")));
    }

    /** Starts the entrypoints that fabric.mod.json names. */
    static class_310 launch() throws Exception {
        var entrypoints = JsonParser.parseReader(new InputStreamReader(
            GameStart.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (var entry : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitialize();
        for (var entry : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
        return new class_310();
    }

    static YetAnotherConfigLib.Screen openConfigScreen(class_310 client) {
        KeyBindingHelper.press(GLFW.GLFW_KEY_J);
        // The tick runs the registered end-tick listeners, which consume the press; the screen
        // opened is read back from field_1755.
        client.tick();
        return (YetAnotherConfigLib.Screen) client.field_1755;
    }

    @SuppressWarnings("unchecked")
    static <T> Option<T> option(YetAnotherConfigLib.Screen screen, int index) {
        return (Option<T>) screen.options.get(index);
    }
}
