/*
 * Turns a shape's edges into line vertices. Each edge is shifted by the given block offset and
 * coloured with the given RGBA values, using the transform that is current on the matrix stack
 * when the call is made.
 */
package com.example.ultimine.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_265;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

@Environment(EnvType.CLIENT)
public final class LevelRendererAccessor {
    private LevelRendererAccessor() {}

    public static void renderShape(class_4587 matrices, class_4588 consumer, class_265 shape,
                                   double offX, double offY, double offZ,
                                   float r, float g, float b, float a) {
        // The entry is read once, so every edge uses the caller's transform, including the camera
        // shift pushed by the renderer.
        class_4587.class_4665 entry = matrices.method_23760();
        // Each callback emits exactly two vertices, one at each corner point, so the vertices
        // always come in pairs. The normal is the edge's direction, along which lines are drawn.
        shape.method_1104((minX, minY, minZ, maxX, maxY, maxZ) -> {
            // For an edge from (0,0,0) to (0,1,0), d is (0,1,0) and the length is 1, so the normal
            // is (0,1,0).
            float dx = (float)(maxX - minX), dy = (float)(maxY - minY), dz = (float)(maxZ - minZ);
            float length = (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
            float nx = dx / length, ny = dy / length, nz = dz / length;
            // Offsets are added in double precision before the cast to float, so large world
            // coordinates are rounded only once.
            consumer.method_22918(entry.method_23761(),
                            (float)(minX + offX), (float)(minY + offY), (float)(minZ + offZ))
                    .method_22915(r, g, b, a)
                    .method_60831(entry, nx, ny, nz);
            consumer.method_22918(entry.method_23761(),
                            (float)(maxX + offX), (float)(maxY + offY), (float)(maxZ + offZ))
                    .method_22915(r, g, b, a)
                    .method_60831(entry, nx, ny, nz);
        });
    }
}
