// Stand-in for Minecraft's KeyBinding: held now, and presses not yet taken, fed by key code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> BOUND = new ArrayList<>();
    private final int code;
    private boolean held;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    public boolean method_1434() { return held; }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    /** Key input: the key with this code went down or up. */
    public static void onKey(int code, boolean down) {
        for (class_304 binding : BOUND) {
            if (binding.code != code) continue;
            if (down && !binding.held) binding.presses++;
            binding.held = down;
        }
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
