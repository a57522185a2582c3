/*
 * Tests the block outline mod against stubbed game classes, sharing one client that startTheGame
 * launches once. The config screen is reached by pressing J and ticking that client through
 * GameStart. Edits made through the screen's options reach Config's instance and
 * config/block_outline.json only on save. The file and instance outlive each test, so tests that
 * rely on the file being absent delete it first.
 */
package net.ralterex;

import static org.junit.jupiter.api.Assertions.*;

import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BlockOutlineTest {
    static final Path FILE = Path.of("config/block_outline.json");
    static class_310 client;

    @BeforeAll
    static void startTheGame() throws Exception {
        client = GameStart.launch();
    }

    @Test
    void eachPressOfJOpensTheConfigScreen() {
        var key = BlockOutlineClient.OPEN_CONFIG_KEY;
        assertEquals(GLFW.GLFW_KEY_J, key.code);
        assertEquals("key.block_outline.open_config", key.translationKey);
        assertEquals("block_outline:block_outline", key.category.id().toString());
        // Clears any screen an earlier test left open, so a null after this press-free tick shows
        // that ticking alone opens nothing.
        client.field_1755 = null;
        client.tick();
        assertNull(client.field_1755);
        // This press and the one inside openConfigScreen queue two, so one tick opens two screens:
        // the second's parent is the first, whose parent is null.
        KeyBindingHelper.press(GLFW.GLFW_KEY_J);
        var second = GameStart.openConfigScreen(client);
        assertNull(((YetAnotherConfigLib.Screen) second.parent).parent);
    }

    @Test
    void editsReachTheFieldsAndTheFileOnlyOnSave() throws Exception {
        var screen = GameStart.openConfigScreen(client);
        Files.deleteIfExists(FILE);
        var config = Config.getInstance();
        var before = config.colorValue;
        var color = GameStart.<Color>option(screen, 0);
        var thickness = GameStart.<Float>option(screen, 1);
        // Half-transparent red, saved below as the signed int -2130771968; its 0x80 alpha survives
        // a reload.
        color.requestSet(new Color(0x80FF0000, true));
        // The shown value is clamped (12.3 gives 10.0, 0.1 gives 0.5) and 3.3 snaps to 3.5.
        thickness.requestSet(12.3f);
        assertEquals("10.0", thickness.shownValue().toString());
        thickness.requestSet(0.1f);
        assertEquals("0.5", thickness.shownValue().toString());
        thickness.requestSet(3.3f);
        // requestSet only changes the pending value, so the field keeps its old object and no file
        // exists yet.
        assertSame(before, config.colorValue);
        assertFalse(Files.exists(FILE));

        screen.save();
        assertEquals(3.5f, config.lineThickness);
        assertEquals("{\n  \"colorValue\": -2130771968,\n  \"lineThickness\": 3.5\n}", Files.readString(FILE));
        assertEquals(0x80, Config.load().colorValue.getAlpha());
        color.requestSetDefault();
        thickness.requestSetDefault();
        screen.save();
        assertEquals("{\n  \"colorValue\": -1,\n  \"lineThickness\": 2.5\n}", Files.readString(FILE));
    }

    @Test
    void loadFallsBackToDefaultsAndKeepsHandEdits() throws Exception {
        Files.deleteIfExists(FILE);
        assertEquals(2.5f, Config.load().lineThickness);
        Files.writeString(FILE, "");
        assertEquals(Color.WHITE, Config.load().colorValue);
        Files.writeString(FILE, "{");
        assertEquals(Color.WHITE, Config.load().colorValue);
        // A file naming only lineThickness loads 42.0 unclamped, past the slider's 10.0.
        Files.writeString(FILE, "{\"lineThickness\": 42.0}");
        assertEquals(42.0f, Config.load().lineThickness);
    }

    @Test
    void idJoinsNamespaceAndPath() {
        assertEquals("block_outline:open", BlockOutline.id("block_outline", "open").toString());
    }
}
