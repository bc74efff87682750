// Mojang stand-in.
package com.mojang.serialization.codecs;
import java.util.function.*;
import com.mojang.serialization.*;
public class RecordCodecBuilder<O, F> {
	MapCodec<F> field;
	public RecordCodecBuilder(MapCodec<F> field) { this.field = field; }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
	public static class Instance<O> {
		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) { return new P2<>(first, second); }
	}
	public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
		/**
		 * Decodes only, ignoring the instance and getters; Mojang's result also encodes.
		 */
		public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
			return json -> function.apply(first.field.decode(json), second.field.decode(json));
		}
	}
}
