// Stand-in for Minecraft.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>(ByteBuf::readInt, ByteBuf::writeInt);
}
