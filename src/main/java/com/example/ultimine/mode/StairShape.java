/*
 * Builds a staircase of exactly `limit` positions, starting at `start` and shifting diagonally by
 * one block for each step.
 */
package com.example.ultimine.mode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public final class StairShape {
    private StairShape() {}

    public static List<class_2338> getPositions(class_2338 start, class_2350 facing, int limit) {
        List<class_2338> positions = new ArrayList<>();
        // Facings whose axis fails method_10179 fall back to field_11043 as the horizontal step.
        class_2350 horizontalDir = facing.method_10166().method_10179() ? facing : class_2350.field_11043;
        int verticalDir = facing == class_2350.field_11036 ? 1 :
                facing == class_2350.field_11033 ? -1 : 0;

        class_2338 current = start;
        // The start counts as one position, so limit 3 gives start, one step, and two steps; a
        // limit of zero or less gives an empty list.
        for (int i = 0; i < limit; i++) {
            positions.add(current);
            current = current.method_10093(horizontalDir);
            if (verticalDir != 0) {
                current = current.method_10069(0, verticalDir, 0);
            }
        }
        return positions;
    }
}
