// Stand-in for Minecraft's packet byte buffer: bytes read back in the order written.
package net.minecraft;

import java.util.ArrayDeque;

public class class_9129 {
    private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

    public void write(int b) { bytes.add((byte) b); }
    public int read() { return bytes.remove() & 0xFF; }
}
