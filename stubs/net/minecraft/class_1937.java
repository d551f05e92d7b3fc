// Stand-in for Minecraft's World: blocks by position, air elsewhere.
package net.minecraft;

import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks;
    private final boolean client;

    public class_1937(Map<class_2338, class_2680> blocks, boolean client) {
        this.blocks = blocks;
        this.client = client;
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }
    public boolean method_8608() { return client; }

    public void set(class_2338 pos, class_2680 state) {
        // Air is stored as an absent entry and no neighbour updates follow, unlike Minecraft's
        // World.
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
    }
}
