// Stand-in for Minecraft's PlayerEntity: what it holds, where it looks and faces.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    private final UUID uuid;
    public class_1799 hand = new class_1799(0, 0);
    public class_2350 facing = class_2350.field_11043;
    public class_239 target = new class_239();

    public class_1657(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID method_5667() { return uuid; }
    public class_1799 method_6047() { return hand; }
    /** Every block here needs a tool, as stone and ores do. */
    public boolean method_7305(class_2680 state) { return hand.method_7963(); }
    public class_2350 method_5735() { return facing; }
    public class_239 method_5745(double distance, float tickDelta, boolean fluids) { return target; }
}
