/*
 * Runs the mining mod through GameHost's typed commands and checks what they print, such as
 * "broken N, tool damage D", HUD text lines and the count of outline edges. Each test starts from
 * reset, picks a mode by tapping "v" while mining is off, holds "'" to turn mining on, aims with
 * look, then breaks or renders a frame. The host, KeyHandler.currentMode and
 * ServerMiningHandler.PLAYER_STATES live for the whole process, so every test relies on reset to
 * undo the keys, blocks, tool and server state that the last test left.
 */
package com.example.ultimine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ultimine.client.KeyHandler;
import com.example.ultimine.client.LevelRendererAccessor;
import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.network.SyncStateC2SPayload;
import com.example.ultimine.server.ServerMiningHandler;
import host.GameHost;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the mod as the host stand-in loads it, as a player would. */
class UltimineTest {
    /**
     * One host per process, so world blocks, key bindings and HUD options carry over between
     * tests.
     */
    static final GameHost host = GameHost.get();
    static final UUID player = host.server.player.method_5667();

    /**
     * Joining the outputs with newlines lets contains() match a line from any of the commands.
     */
    static String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(host.run(line)).append('\n');
        return out.toString();
    }

    /** Mining off, no state at the server, an empty world and a new tool. */
    @BeforeEach
    void reset() {
        // Releasing "v" first makes the next "down v" count as a fresh press; the fill turns the
        // whole test area to air.
        run("up '", "up v", "fill -6 -6 -6 12 12 12 air", "tool 250 0");
        // Cleared after the key releases, so every test starts with no stored state at the server.
        ServerMiningHandler.PLAYER_STATES.clear();
    }

    /** Picks a mode while mining is off. */
    static void mode(MiningMode mode) {
        // Six taps reach every mode; if the mode is never reached, the loop ends without failing.
        for (int i = 0; i < 6 && KeyHandler.currentMode != mode; i++) run("down v", "up v");
    }

    static boolean isAir(int x, int y, int z) {
        return host.server.world.method_8320(new class_2338(x, y, z)).method_26215();
    }

    @Test
    void holdingTheKeyTurnsMiningOnAtTheServer() {
        mode(MiningMode.MODE_3X3);
        assertTrue(run("fill 0 0 0 4 4 4 stone", "look 2 4 2 up north", "down '", "break").contains("broken 9,"));
        assertTrue(run("up '", "look 2 3 2 up north", "break").contains("broken 1,"));
    }

    @Test
    void modeKeyCyclesAllModesAndAnOffChangeIsSentOnActivation() {
        mode(MiningMode.MODE_3X3);
        run("down '");
        // Seven labels for six modes: the last "3x3" shows the cycle wrapping. The seventh tap
        // leaves 5x5 selected while active.
        for (String label : new String[] {"3x3", "5x5", "10x10", "Adaptável (128)", "Túnel", "Escada", "3x3"}) {
            assertTrue(run("frame").contains("⛏ Mineração " + label + " at"), label);
            run("down v", "up v");
        }
        // With mining off, the tap moves the client to 10x10 but the server keeps 5x5 until the
        // next activation.
        run("up '", "down v", "up v");
        assertEquals(MiningMode.MODE_10X10, KeyHandler.currentMode);
        assertEquals(MiningMode.MODE_5X5, ServerMiningHandler.PLAYER_STATES.get(player).mode());
        run("down '");
        assertEquals(new ServerMiningHandler.PlayerState(true, MiningMode.MODE_10X10), ServerMiningHandler.PLAYER_STATES.get(player));
    }

    @Test
    void hudLabelShowsOnlyWhileActiveAndNotHidden() {
        mode(MiningMode.MODE_5X5);
        assertFalse(run("frame").contains("text:"));
        assertTrue(run("down '", "frame").contains("text: ⛏ Mineração 5x5 at 10,10 colour 0xFF35E06F"));
        assertFalse(run("hud", "frame").contains("text:"));
        // Toggled back so the hidden HUD does not carry into later tests.
        run("hud");
    }

    @Test
    void highlightOutlinesEachCoveredBlockOfTheTargetsKind() {
        mode(MiningMode.MODE_3X3);
        // Aiming at the top face of (2,2,2) covers x and z from 1 to 3 at y=2: 9 blocks less the
        // dirt gives 8, at 12 edges each 96.
        run("fill 0 0 0 4 2 4 stone", "fill 1 2 1 1 2 1 dirt", "look 2 2 2 up north");
        assertTrue(run("frame").contains("outline edges: 0"));
        assertTrue(run("down '", "frame").contains("outline edges: 96"));
        assertTrue(run("look 2 3 2 up north", "frame").contains("outline edges: 0"));
        assertTrue(run("look 2 2 2 up north", "tool 0 0", "frame").contains("outline edges: 0"));
        // Each edge adds a pair of vertices. For i=2 or 3, i&~1 is 2 and i|1 is 3, so each
        // vertex's normal must equal its edge's vector.
        class_4588 lines = new class_4588();
        LevelRendererAccessor.renderShape(new class_4587(), lines, new class_265(false), 0, 0, 0, 1, 1, 1, 1);
        for (int i = 0; i < lines.vertices.size(); i++)
            assertEquals(new Vector3f(lines.vertices.get(i | 1)).sub(lines.vertices.get(i & ~1)), lines.normals.get(i));
    }

    @Test
    void areaMinesASquareInThePlaneOfTheHitFace() {
        mode(MiningMode.MODE_3X3);
        // The north face keeps the square in the z=2 plane: 9 blocks less the dirt gives 8, one
        // damage each. The stone at z=3 lies outside that plane.
        run("fill 0 0 2 4 4 2 stone", "fill 1 1 2 1 1 2 dirt", "fill 2 2 3 2 2 3 stone", "look 2 2 2 north east", "down '");
        assertTrue(run("break").contains("broken 8, tool damage 8"));
        assertFalse(isAir(1, 1, 2));
        assertFalse(isAir(2, 2, 3));
    }

    @Test
    void adaptiveMinesConnectedBlocksUpTo128() {
        mode(MiningMode.ADAPTIVE);
        // The gap at y=2 keeps (0,3,0) apart from the 2x2x2 cube, so only its 8 blocks break.
        run("fill 0 0 0 1 1 1 stone", "fill 0 3 0 0 3 0 stone", "look 0 0 0 up north", "down '");
        assertTrue(run("break").contains("broken 8,"));
        assertFalse(isAir(0, 3, 0));
        // 10×10×2 gives 200 connected stones, capped at 128.
        assertTrue(run("fill 0 0 0 9 9 1 stone", "break").contains("broken 128,"));
    }

    @Test
    void tunnelMinesTheLineIntoTheHitFace() {
        mode(MiningMode.TUNNEL);
        // Hitting the north face of (2,2,0) mines south from z=0 to 6, which is 7 blocks. (2,2,-1)
        // and the side block at x=3 stay.
        run("fill 2 2 -3 2 2 6 stone", "fill 3 2 0 3 2 0 stone", "look 2 2 0 north west", "down '");
        assertTrue(run("break").contains("broken 7,"));
        assertFalse(isAir(2, 2, -1));
    }

    @Test
    void stairsMinesAlongTheFacingAndStepsDownWhenLookingDown() {
        mode(MiningMode.STAIRS);
        assertTrue(run("fill -3 2 2 6 2 2 stone", "look 0 2 2 north east", "down '", "break").contains("broken 7,"));
        // 108 edges are 9 blocks at 12 edges each.
        assertTrue(run("fill 0 -6 -6 0 2 2 stone", "look 0 2 2 up east", "frame").contains("outline edges: 108"));
        assertTrue(run("break").contains("broken 9,"));
        assertFalse(isAir(0, 2, 1));
    }

    @Test
    void toolGuardStopsExtraBreaksOneUseBeforeTheToolBreaks() {
        mode(MiningMode.MODE_3X3);
        // Damage goes from 248 to 250 out of 250 after 2 of the 9 covered blocks.
        String out = run("fill 0 0 0 4 4 4 stone", "tool 250 248", "look 2 4 2 up north", "down '", "break");
        assertTrue(out.contains("broken 2, tool damage 250"));
        assertTrue(out.contains("action bar: §c[LTB Ultimine] Ferramenta quase quebrando!"));
    }

    @Test
    void outOfRangeModeIndexWrapsAtTheServer() {
        // -1 wraps to the last mode. runTasks runs the work the receiver queued.
        ClientPlayNetworking.send(new SyncStateC2SPayload(true, -1));
        host.server.runTasks();
        assertEquals(MiningMode.STAIRS, ServerMiningHandler.PLAYER_STATES.get(player).mode());
    }

    @Test
    void noStoredStateOrAnEmptyHandMinesOneBlock() {
        run("fill 0 0 0 4 4 4 stone", "look 2 4 2 up north");
        assertTrue(run("break").contains("broken 1,"));
        assertTrue(run("down '", "tool 0 0", "look 2 3 2 up north", "break").contains("broken 1, tool damage 0"));
    }
}
