// Stand-in for Minecraft's PacketCodec: writes a value into a buffer and reads it back.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    void encode(B buf, V value);
    V decode(B buf);

    static <B, V> class_9139<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            public void encode(B buf, V value) { encoder.accept(buf, value); }
            public V decode(B buf) { return decoder.apply(buf); }
        };
    }

    /** Two fields, written and read in this order. */
    static <B, V, T1, T2> class_9139<B, V> method_56435(class_9139<? super B, T1> codec1, Function<V, T1> get1,
            class_9139<? super B, T2> codec2, Function<V, T2> get2, BiFunction<T1, T2, V> constructor) {
        return of((buf, value) -> {
            codec1.encode(buf, get1.apply(value));
            codec2.encode(buf, get2.apply(value));
        }, buf -> constructor.apply(codec1.decode(buf), codec2.decode(buf)));
    }
}
