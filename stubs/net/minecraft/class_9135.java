// Stand-in for Minecraft's PacketCodecs: a boolean as one byte, an int as a var-int.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Boolean> field_48547 =
            class_9139.of((buf, value) -> buf.write(value ? 1 : 0), buf -> buf.read() != 0);

    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of((buf, value) -> {
        int rest = value;
        do {
            int low = rest & 0x7F;
            rest >>>= 7;
            buf.write(rest != 0 ? low | 0x80 : low);
        } while (rest != 0);
    }, buf -> {
        int value = 0, shift = 0, b;
        // No five-byte limit here; Minecraft's reader throws on longer var-ints.
        do {
            b = buf.read();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    });
}
