// Stand-in for Minecraft's integrated server: its world, its player, and tasks queued for its thread.
package net.minecraft.server;

import java.util.ArrayDeque;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class MinecraftServer {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final class_1937 world;
    public final class_3222 player;

    public MinecraftServer(class_1937 world, class_3222 player) {
        this.world = world;
        this.player = player;
    }

    public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
