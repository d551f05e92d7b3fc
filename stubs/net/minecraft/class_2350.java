// Stand-in for Minecraft's Direction, each with its opposite beside it.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0, class_2351.field_11052), // down
    field_11036(0, 1, 0, class_2351.field_11052), // up
    field_11043(0, 0, -1, class_2351.field_11051), // north
    field_11035(0, 0, 1, class_2351.field_11051), // south
    field_11039(-1, 0, 0, class_2351.field_11048), // west
    field_11034(1, 0, 0, class_2351.field_11048); // east

    public final int dx, dy, dz;
    private final class_2351 axis;

    class_2350(int dx, int dy, int dz, class_2351 axis) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.axis = axis;
    }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
    public class_2351 method_10166() { return axis; }

    public enum class_2351 {
        field_11048, field_11052, field_11051; // x, y, z

        public boolean method_10179() { return this != field_11052; }
    }
}
