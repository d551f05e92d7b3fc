// Host stand-in for Minecraft with Fabric Loader: loads the mod from fabric.mod.json, then drives its
// client and integrated server by typed commands, one a line (see README).
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class GameHost {
    private static final List<String> DIRECTIONS = List.of("down", "up", "north", "south", "west", "east");
    private static GameHost instance;
    public final MinecraftServer server;
    public final class_310 client;

    /** The mod loads once per process, as in the game. */
    public static synchronized GameHost get() {
        if (instance == null) instance = new GameHost();
        return instance;
    }

    private GameHost() {
        try (var reader = new InputStreamReader(GameHost.class.getResourceAsStream("/fabric.mod.json"), UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
            ((ModInitializer) create(entrypoints, "main")).onInitialize();
            ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load the mod", e);
        }
        UUID uuid = UUID.randomUUID();
        class_1937 world = new class_1937(new HashMap<>(), false);
        server = new MinecraftServer(world, new class_3222(uuid, world));
        client = new class_310(server);
        client.field_1687 = new class_638(world);
        client.field_1724 = new class_746(uuid);
    }

    private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws IOException {
        GameHost host = get();
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) out.println(host.run(line));
        }
    }

    /** Runs one command and returns what it prints. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            return switch (words[0]) {
                case "fill" -> fill(words);
                case "tool" -> tool(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                case "look" -> look(words);
                case "down", "up" -> key(words[1], words[0].equals("down"));
                case "hud" -> (client.field_1690.field_1842 ^= true) ? "hud hidden" : "hud shown";
                case "frame" -> frame();
                case "break" -> breakBlock();
                default -> "error: unknown command " + words[0];
            };
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return "error: cannot read '" + line.trim() + "'";
        }
    }

    private String fill(String[] words) {
        int[] c = new int[6];
        for (int i = 0; i < 6; i++) c[i] = Integer.parseInt(words[i + 1]);
        class_2680 state = new class_2680(new class_2248(words[7]));
        int count = 0;
        for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++)
            for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++)
                for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++, count++)
                    server.world.set(new class_2338(x, y, z), state);
        return "filled " + count + " with " + words[7];
    }

    private String tool(int max, int damage) {
        class_1799 stack = new class_1799(max, damage);
        // One stack object serves both players, so damage dealt at the server shows at once on the
        // client; in the game each side holds its own synced copy.
        client.field_1724.hand = server.player.hand = stack;
        return stack.method_7963() ? "holding a tool, damage " + damage + " of " + max : "hand empty";
    }

    private String look(String[] words) {
        class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
        class_2350 side = class_2350.values()[DIRECTIONS.indexOf(words[4])];
        class_2350 facing = class_2350.values()[DIRECTIONS.indexOf(words[5])];
        if (!facing.method_10166().method_10179()) throw new IllegalArgumentException("facing must be horizontal");
        client.field_1765 = server.player.target = new class_3965(pos, side);
        client.field_1724.facing = server.player.facing = facing;
        return "looking at " + words[1] + " " + words[2] + " " + words[3] + " " + words[4] + " face, facing " + words[5];
    }

    /** A key as typed: GLFW codes printable keys by their upper-case character. */
    private String key(String key, boolean down) {
        if (key.length() != 1) throw new IllegalArgumentException("one key");
        class_304.onKey(Character.toUpperCase(key.charAt(0)), down);
        // End-tick listeners fire once per key command, where the game fires them every client
        // tick, so a held key is only seen when a key command runs.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
        server.runTasks();
        return "key " + key + (down ? " down" : " up");
    }

    private String frame() {
        class_332 hud = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(hud, new class_9779()));
        WorldRenderContext context = new WorldRenderContext(new class_4587(), new class_4597());
        WorldRenderEvents.BEFORE_DEBUG_RENDER.listeners.forEach(listener -> listener.beforeDebugRender(context));
        List<String> lines = new ArrayList<>();
        hud.texts.forEach(text -> lines.add("text: " + text));
        int vertices = context.consumers().layers.values().stream().mapToInt(consumer -> consumer.vertices.size()).sum();
        lines.add("outline edges: " + vertices / 2);
        return String.join("\n", lines);
    }

    private String breakBlock() {
        if (!(client.field_1765 instanceof class_3965 hit)) return "error: look at a block first";
        int before = server.world.blocks.size();
        server.player.field_13974.method_14266(hit.method_17777());
        List<String> lines = new ArrayList<>(List.of("broken " + (before - server.world.blocks.size())
                + ", tool damage " + server.player.method_6047().method_7919()));
        lines.addAll(server.player.messages);
        server.player.messages.clear();
        return String.join("\n", lines);
    }
}
