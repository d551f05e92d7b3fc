/*
 * Holds the client's mining state in static fields that are read by the renderer, the HUD overlay
 * and the tick handler. It also registers the two key bindings under one category built from
 * MOD_ID.
 */
package com.example.ultimine.client;

import com.example.ultimine.CustomUltimine;
import com.example.ultimine.mode.MiningMode;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public final class KeyHandler {
    private KeyHandler() {}

    /**
     * Only the client tick handler writes this, copying the activate key's held state into it each
     * time that state changes.
     */
    public static boolean isActive = false;
    public static MiningMode currentMode = MiningMode.MODE_3X3;

    /**
     * Length cap for the tunnel, stairs and adaptive previews.
     */
    public static final int MAX_LIMIT = 128;

    /**
     * Both keys stay null until register() runs, so it must run before the tick handler reads
     * them.
     */
    public static class_304 activateKey;
    public static class_304 modeKey;

    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(
                    class_2960.method_60655(CustomUltimine.MOD_ID, "controls")
            );

    public static void register() {
        activateKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.ltb-utimine.activate",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_APOSTROPHE,
                CATEGORY
        ));

        modeKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.ltb-utimine.mode",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                CATEGORY
        ));
    }

    public static void cycleMode() {
        // next() wraps around, so cycling from STAIRS returns to MODE_3X3.
        currentMode = currentMode.next();
    }
}
