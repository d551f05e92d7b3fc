// Stand-in for Minecraft's VoxelShape: empty, or the unit cube.
package net.minecraft;

public class class_265 {
    private final boolean empty;

    public class_265(boolean empty) {
        this.empty = empty;
    }

    public boolean method_1110() { return empty; }

    /** Calls back once for each of the cube's 12 edges. */
    public void method_1104(EdgeConsumer consumer) {
        if (empty) return;
        for (int axis = 0; axis < 3; axis++) {
            for (int corner = 0; corner < 4; corner++) {
                double[] from = new double[3];
                from[(axis + 1) % 3] = corner & 1;
                from[(axis + 2) % 3] = corner >> 1;
                double[] to = from.clone();
                to[axis] = 1;
                consumer.consume(from[0], from[1], from[2], to[0], to[1], to[2]);
            }
        }
    }

    public interface EdgeConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
