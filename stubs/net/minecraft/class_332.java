// Stand-in for Minecraft's DrawContext: keeps each text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> texts = new ArrayList<>();

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        texts.add(String.format("%s at %d,%d colour 0x%08X", text, x, y, color));
    }
}
