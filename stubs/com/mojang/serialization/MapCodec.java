// Stand-in for Mojang's MapCodec: its type alone; the game alone uses codecs.
package com.mojang.serialization;

public interface MapCodec<A> {}
