// Stand-in for Minecraft's ServerPlayerInteractionManager: a player's block breaks.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_1937 world;
    private final class_3222 player;

    public class_3225(class_1937 world, class_3222 player) {
        this.world = world;
        this.player = player;
    }

    /** Fires BEFORE; unless cancelled, the block becomes air and a damageable tool takes 1 damage. */
    public boolean method_14266(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        for (PlayerBlockBreakEvents.Before listener : PlayerBlockBreakEvents.BEFORE.listeners) {
            if (!listener.beforeBlockBreak(world, player, pos, state, null)) return false;
        }
        world.set(pos, class_2680.AIR);
        if (player.method_6047().method_7963()) player.method_6047().damage++;
        return true;
    }
}
