/*
 * Keeps the outline color and line thickness in one lazily loaded instance, stores them as
 * pretty-printed JSON in the Fabric config directory, and builds a YACL screen whose options read
 * and write those same fields. getInstance loads once, and the screen's save action calls save to
 * write the fields back. Colors pass through the nested adapter as one packed ARGB int.
 */
package net.ralterex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class Config {
    // Singleton instance, loaded lazily on first access
    private static Config INSTANCE;
    public static Config getInstance() {
        // Only the first call touches disk; later calls return the same object even if the file
        // changes.
        if (INSTANCE == null) INSTANCE = load();
        return INSTANCE;
    }

    // ── Config fields ────────────────────────────────────────────────────────
    public Color colorValue = Color.WHITE;
    public float lineThickness = 2.5f;

    // ── Serialization (Gson reads and writes the fields above) ───────────────
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
        .getConfigDir().resolve("block_outline.json");

    /**
     * Registering the adapter makes colorValue serialize as a single int rather than through
     * Gson's reflective field mapping.
     */
    private static final Gson GSON = new GsonBuilder()
        .setPrettyPrinting()
        .registerTypeAdapter(Color.class, new ColorAdapter())
        .create();

    /**
     * Falls back to a fresh default Config when the file is absent, unreadable, malformed, or parses
     * to null (an empty file yields null from Gson).
     */
    public static Config load() {
        if (Files.exists(CONFIG_PATH)) {
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                // Gson starts from Config's no-arg constructor, so keys missing from the JSON keep
                // their field defaults.
                Config loaded = GSON.fromJson(reader, Config.class);
                if (loaded != null) {
                    return loaded;
                }
            } catch (IOException | RuntimeException e) {
                // Malformed JSON raises Gson's JsonSyntaxException, which is a RuntimeException,
                // so it lands here and the method falls through to defaults.
                System.err.println("[BlockOutline] Failed to load config: " + e.getMessage());
            }
        }
        return new Config();
    }

    public void save() {
        // Opening the writer truncates any existing file. A missing config directory throws
        // IOException, which is logged, and the values then stay only in memory.
        try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(this, writer);
        } catch (IOException e) {
            System.err.println("[BlockOutline] Failed to save config: " + e.getMessage());
        }
    }

    // ── YACL screen (binds directly to the fields — no manual syncing) ────────
    public class_437 makeScreen(class_437 parent) {
        // A fresh instance supplies the reset values for both options without reading the file.
        Config defaults = new Config();
        // The getter and setter lambdas capture this instance, so the screen edits whichever
        // Config it was called on. The slider spans 0.5 to 10.0 in steps of 0.5, and formatValue
        // shows, for example, 2.5 as "2.5".
        return YetAnotherConfigLib.createBuilder()
            .title(class_2561.method_43470("Block Outline Config"))
            .category(ConfigCategory.createBuilder()
                .name(class_2561.method_43470("General"))

                // Color picker — binds directly to colorValue above
                .option(Option.<Color>createBuilder()
                    .name(class_2561.method_43470("Outline Color"))
                    .description(OptionDescription.of(class_2561.method_43470(
                        "Color and transparency of the block outline.")))
                    .binding(defaults.colorValue, () -> colorValue, val -> colorValue = val)
                    .controller(opt -> ColorControllerBuilder.create(opt).allowAlpha(true))
                    .build())

                // Slider — binds directly to lineThickness above
                .option(Option.<Float>createBuilder()
                    .name(class_2561.method_43470("Line Thickness"))
                    .description(OptionDescription.of(class_2561.method_43470(
                        "Thickness of the outline lines.")))
                    .binding(defaults.lineThickness, () -> lineThickness, val -> lineThickness = val)
                    .controller(opt -> FloatSliderControllerBuilder.create(opt)
                        .range(0.5f, 10.0f)
                        .step(0.5f)
                        .formatValue(value -> class_2561.method_43470(
                            String.format("%.1f", value))))
                    .build())

                .build())
            .save(this::save)   // when player hits Save, write to JSON
            .build()
            .generateScreen(parent);
    }

    // ── Gson adapter for java.awt.Color ───────────────────────────────────────
    private static class ColorAdapter implements JsonSerializer<Color>, JsonDeserializer<Color> {
        @Override
        public JsonElement serialize(Color src, Type type, JsonSerializationContext ctx) {
            // getRGB packs alpha into the top byte, so opaque white 0xFFFFFFFF is written as the
            // signed int -1.
            return new JsonPrimitive(src.getRGB());
        }
        @Override
        public Color deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
            // With hasalpha false, the top byte would be ignored and every color would read back
            // opaque.
            return new Color(json.getAsInt(), true); // true = preserve alpha
        }
    }
}
