/*
 * Builds a square of size×size positions around a centre block, lying in the plane chosen by the
 * axis of the hit face.
 */
package com.example.ultimine.mode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public final class AreaShape {
    private AreaShape() {}

    public static List<class_2338> getPositions(class_2338 center, class_2350 side, int size) {
        List<class_2338> positions = new ArrayList<>();
        int half = size / 2;
        int min = -half;
        // size 3 gives half 1, so -1..1; size 10 gives half 5, so -5..4, and even sizes reach one
        // block further on the negative side.
        int max = min + size - 1;

        for (int a = min; a <= max; a++) {
            for (int b = min; b <= max; b++) {
                class_2338 pos;
                // The first axis case varies the first and third offsets, the second case varies
                // the first and second, and any other axis varies the second and third.
                if (side.method_10166() == class_2350.class_2351.field_11052) {
                    pos = center.method_10069(a, 0, b);
                } else if (side.method_10166() == class_2350.class_2351.field_11051) {
                    pos = center.method_10069(a, b, 0);
                } else {
                    pos = center.method_10069(0, a, b);
                }
                positions.add(pos);
            }
        }
        return positions;
    }
}
