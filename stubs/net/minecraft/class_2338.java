// Stand-in for Minecraft's BlockPos: a block position, equal by value.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10093(class_2350 dir) {
        return method_10069(dir.dx, dir.dy, dir.dz);
    }
}
