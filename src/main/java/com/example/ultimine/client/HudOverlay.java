/*
 * Draws one label at (10, 10) showing the current mode's display name while KeyHandler.isActive is
 * set. It draws nothing when there is no player or when the field_1842 option flag is true.
 */
package com.example.ultimine.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class HudOverlay implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 guiGraphics, class_9779 deltaTracker) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        if (client.field_1690.field_1842) return;

        if (!KeyHandler.isActive) return;

        class_327 font = client.field_1772;

        String mode = KeyHandler.currentMode.getDisplayName();
        String text = "⛏ Mineração " + mode;

        int x = 10;
        int y = 10;
        int color = 0xFF35E06F;

        // The label is the fixed prefix plus the mode name, for example "⛏ Mineração 5x5".
        guiGraphics.method_51433(font, text, x, y, color, true);
    }
}
