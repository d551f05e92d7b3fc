// Stand-in for Fabric API's ClientPlayNetworking: carries a payload through its codec to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    /**
     * Hands the decoded payload straight to the server's receiver on the calling thread, unlike
     * Fabric, which sends a packet over the connection.
     */
    public static void send(class_8710 payload) {
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        MinecraftServer server = class_310.method_1551().server;
        ServerPlayNetworking.receive(codec.decode(buf), new ServerPlayNetworking.Context(server, server.player));
    }
}
