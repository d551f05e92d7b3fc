// Stand-in for Minecraft's MinecraftClient, with the integrated server it is joined to.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_757 field_1773 = new class_757();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final MinecraftServer server;

    public class_310(MinecraftServer server) {
        this.server = server;
        // Each new instance replaces the one method_1551 returns, whereas Minecraft has a single
        // client.
        instance = this;
    }

    public static class_310 method_1551() { return instance; }
}
