/*
 * Lists the selectable modes in cycle order. Ordinals are sent to the server, so reordering the
 * constants changes what each index means.
 */
package com.example.ultimine.mode;

public enum MiningMode {
    MODE_3X3("3x3"),
    MODE_5X5("5x5"),
    MODE_10X10("10x10"),
    ADAPTIVE("Adaptável (128)"),
    TUNNEL("Túnel"),
    STAIRS("Escada");

    private final String displayName;

    MiningMode(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public MiningMode next() {
        MiningMode[] values = values();
        // The modulo wraps the last constant back to the first.
        return values[(ordinal() + 1) % values.length];
    }
}
