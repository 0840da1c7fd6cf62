// Stand-in: RecordCodecBuilder, types only.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
	/**
	 * Gives null here, unlike the real builder.
	 */
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ?> builder) { return null; }

	public interface Instance<O> {
		<F> Group<O, F> group(RecordCodecBuilder<O, F> field);
	}

	public interface Group<O, F> {
		Object apply(Instance<O> instance, Function<F, O> constructor);
	}
}
