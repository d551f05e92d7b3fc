// Stand-in for Minecraft's BlockState: a block, every one a full cube but air.
package net.minecraft;

public record class_2680(class_2248 block) {
    public static final class_2680 AIR = new class_2680(new class_2248("air"));

    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return equals(AIR); }
    public boolean method_27852(class_2248 other) { return block.equals(other); }

    public class_265 method_26218(class_1937 world, class_2338 pos) {
        return new class_265(method_26215());
    }
}
