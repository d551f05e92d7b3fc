/*
 * Client entry point. It registers the keys, the HUD overlay and the highlight renderer, then
 * checks the keys at the end of every client tick. Each sync packet carries both the active flag
 * and the mode ordinal, so the server always receives a complete state.
 */
package com.example.ultimine.client;

import com.example.ultimine.network.SyncStateC2SPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class LTBUtimineClient implements ClientModInitializer {

    /**
     * Held state seen on the previous tick; a packet is sent only when the current state differs,
     * not on every tick.
     */
    private boolean lastActive = false;

    @Override
    public void onInitializeClient() {
        KeyHandler.register();
        HudRenderCallback.EVENT.register(new HudOverlay());
        BlockHighlightRenderer.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            boolean active = KeyHandler.activateKey.method_1434();
            if (active != lastActive) {
                KeyHandler.isActive = active;
                sendState();
                lastActive = active;
            }

            // A mode change while inactive is not sent; the next activation sends the new mode
            // along with the flag.
            if (KeyHandler.modeKey.method_1436()) {
                KeyHandler.cycleMode();
                if (KeyHandler.isActive) {
                    sendState();
                }
            }
        });
    }

    private void sendState() {
        ClientPlayNetworking.send(new SyncStateC2SPayload(
                KeyHandler.isActive,
                KeyHandler.currentMode.ordinal()
        ));
    }
}
