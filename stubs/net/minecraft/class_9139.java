// Stand-in for Minecraft's packet codec.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record class_9139<B, V>(Function<B, V> decode, BiConsumer<B, V> encode) {
    public <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
        return new class_9139<>(buf -> to.apply(decode.apply(buf)), (buf, value) -> encode.accept(buf, from.apply(value)));
    }

    public <S extends B> class_9139<S, V> method_56430() {
        return (class_9139<S, V>) this;
    }
}
