// Stand-in: MapCodec, type only.
package com.mojang.serialization;

public interface MapCodec<A> {}
