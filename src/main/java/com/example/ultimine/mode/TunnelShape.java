package com.example.ultimine.mode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

/**
 * Returns a straight line of `limit` positions that starts at `start` and moves one block along
 * `dir` for each entry.
 */
public final class TunnelShape {
    private TunnelShape() {}

    public static List<class_2338> getPositions(class_2338 start, class_2350 dir, int limit) {
        List<class_2338> positions = new ArrayList<>();
        class_2338 current = start;
        // With limit 0 or less the loop never runs and the list is empty.
        for (int i = 0; i < limit; i++) {
            positions.add(current);
            current = current.method_10093(dir);
        }
        return positions;
    }
}
