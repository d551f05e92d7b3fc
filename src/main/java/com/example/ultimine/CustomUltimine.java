/*
 * Wires up the server side of the mod. It registers the client-to-server state payload and stores
 * each received state in ServerMiningHandler.PLAYER_STATES, and it hooks ServerMiningHandler into
 * the block-break BEFORE event.
 */
package com.example.ultimine;

import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.network.SyncStateC2SPayload;
import com.example.ultimine.server.ServerMiningHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class CustomUltimine implements ModInitializer {
    public static final String MOD_ID = "ltb-utimine";

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(SyncStateC2SPayload.TYPE, SyncStateC2SPayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SyncStateC2SPayload.TYPE, (payload, context) -> {
            MiningMode[] modes = MiningMode.values();
            // floorMod turns any index into a valid mode, so a bad value cannot go out of bounds;
            // with six modes, -1 maps to STAIRS and 7 maps to MODE_5X5.
            MiningMode mode = modes[Math.floorMod(payload.modeIndex(), modes.length)];
            // The write is handed to the server's own executor, so the map is only updated there,
            // and each packet replaces the player's earlier entry.
            context.server().execute(() ->
                    ServerMiningHandler.PLAYER_STATES.put(
                            context.player().method_5667(),
                            new ServerMiningHandler.PlayerState(payload.active(), mode)
                    )
            );
        });

        PlayerBlockBreakEvents.BEFORE.register(new ServerMiningHandler());
    }
}
