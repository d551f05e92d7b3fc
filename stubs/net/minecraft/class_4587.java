// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.List;
import org.joml.Matrix4f;

/**
 * Entries lack the normal matrix that Minecraft's entries also carry.
 */
public class class_4587 {
    private final ArrayDeque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));

    public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().matrix))); }
    public void method_22904(double x, double y, double z) { stack.peek().matrix.translate((float) x, (float) y, (float) z); }
    public void method_22909() { stack.pop(); }
    public class_4665 method_23760() { return stack.peek(); }

    public record class_4665(Matrix4f matrix) {
        public Matrix4f method_23761() { return matrix; }
    }
}
