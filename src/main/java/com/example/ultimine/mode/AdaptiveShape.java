package com.example.ultimine.mode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class AdaptiveShape {
    private AdaptiveShape() {}

    /**
     * Returns start first, then the blocks of the same block as state that are reached from it
     * through face neighbours, nearest first, at most limit positions.
     */
    public static List<class_2338> getConnectedBlocks(class_1937 world, class_2338 start, class_2680 state, int limit) {
        List<class_2338> positions = new ArrayList<>();
        Set<class_2338> seen = new HashSet<>(List.of(start));
        ArrayDeque<class_2338> queue = new ArrayDeque<>(List.of(start));

        while (!queue.isEmpty() && positions.size() < limit) {
            class_2338 current = queue.poll();
            positions.add(current);
            for (class_2350 dir : class_2350.values()) {
                class_2338 next = current.method_10093(dir);
                if (world.method_8320(next).method_27852(state.method_26204()) && seen.add(next)) {
                    queue.add(next);
                }
            }
        }
        return positions;
    }
}
