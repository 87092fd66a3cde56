// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(Function<B, V> decoder, BiConsumer<B, V> encoder) {
    public static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
        return new StreamCodec<>(buf -> factory.apply(codec1.decode(buf)), (buf, value) -> codec1.encode(buf, getter1.apply(value)));
    }

    public V decode(B buf) { return decoder.apply(buf); }

    public void encode(B buf, V value) { encoder.accept(buf, value); }
}
