/*
 * Runs PvPToggle end to end through StandInServer: each test feeds console lines (joins, commands,
 * tab requests, hits, ticks) to standard input and compares all printed output with expected text.
 * run swaps System.in and System.out, lets StandInServer.main handle every line until input ends,
 * then deletes config.yml. Output is decoded as UTF-8 because the messages carry § colour codes.
 */
package eu.evvodex.pvptoggle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

class PvPToggleTest {

    private static final Path CONFIG = Path.of("plugins/PvPToggle/config.yml");
    private static final String ENABLED = "alice sees: §7[§cPvP§7] §aPvP enabled.\n";

    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        StandInServer.main(new String[0]);
        // Files.delete throws NoSuchFileException when config.yml is absent, so each run must end
        // with that file on disk.
        Files.delete(CONFIG);
        return out.toString("UTF-8");
    }

    @Test
    void enableLoadsTheNamedMessages() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // The expected line $§6an shows %p% replaced by the prefix $ and &6 turned into the §
        // code.
        Files.writeString(CONFIG.resolveSibling("de.yml"), "prefix: $\nenable: '%p%&6an'");
        Files.writeString(CONFIG, "settings:\n  message-file: de.yml");
        assertEquals("alice sees: $§6an\n", run("join alice", "alice /pvp toggle"));
        Files.writeString(CONFIG, "settings:\n  message-file: fr.yml");
        Files.deleteIfExists(CONFIG.resolveSibling("default.yml"));
        assertEquals(ENABLED, run("join alice", "alice /pvp toggle"));
    }

    @Test
    void toggleFlipsPvP() throws Exception {
        // After enable then disable, /pvp and /pvp on only send back the usage text, and the
        // console gets it printed bare, without a name.
        assertEquals(ENABLED + """
                alice sees: §7[§cPvP§7] §cPvP disabled.
                alice sees: /pvp toggle
                alice sees: /pvp toggle
                /pvp toggle
                """, run("join alice", "alice /pvp toggle", "alice /pvp toggle", "alice /pvp", "alice /pvp on",
                "console /pvp toggle"));
    }

    @Test
    void tabOffersToggle() throws Exception {
        // split with limit -1 keeps the trailing empty word, so the first request completes
        // argument "" and the second a further argument, which prints null.
        assertEquals("[toggle]\nnull\n", run("join alice", "alice tab /pvp ", "alice tab /pvp toggle "));
    }

    @Test
    void hitsNeedPvPOnBothSides() throws Exception {
        assertEquals(ENABLED + """
                bob action bar: §cYour PvP is disabled.
                cancelled: true, health: 20.0, velocity: Vector[x=0.0, y=0.0, z=0.2]
                alice action bar: §cbob has PvP disabled.
                cancelled: true, health: 20.0, velocity: Vector[x=0.0, y=0.0, z=0.2]
                bob sees: §7[§cPvP§7] §aPvP enabled.
                cancelled: false, health: 19.0, velocity: Vector[x=0.0, y=0.0, z=0.2]
                cancelled: false, health: 18.0, velocity: Vector[x=0.0, y=0.0, z=0.2]
                """, run("join alice", "join bob", "alice /pvp toggle", "bob hit alice", "alice shoot bob",
                "bob /pvp toggle", "alice hit bob", "zombie hit bob"));
        // Nineteen zombie hits take bob from 20 to 1 health, so only a cancelled hit from alice,
        // with PvP off on both sides, keeps "dies" out of the output.
        assertFalse(run("join alice", "join bob", "zombie hit bob\n".repeat(19) + "alice hit bob")
                .contains("dies"));
    }

    @Test
    void particlesCirclePvPPlayersOnce() throws Exception {
        String[] points = run("join alice", "join bob", "alice /pvp toggle", "tick 20", "alice /pvp toggle",
                "tick 20").lines().filter(line -> line.contains("REDSTONE")).toArray(String[]::new);
        assertEquals(21, points.length);
        // One particle at 0.95, 0.31 from alice at 0 64 0, about one block away since 0.95² +
        // 0.31² ≈ 1.
        assertEquals("1 REDSTONE DustOptions[color=Color[red=255, green=0, blue=0], size=1.0] at 0.95 64.00 0.31",
                points[0]);
    }
}
