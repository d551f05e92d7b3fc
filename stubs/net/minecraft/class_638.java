// Stand-in for Minecraft's ClientWorld: the client's view of the server world's blocks.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_1937 server) {
        super(server.blocks, true);
    }
}
