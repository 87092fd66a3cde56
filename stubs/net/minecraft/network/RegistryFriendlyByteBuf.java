// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;

public class RegistryFriendlyByteBuf extends WrappedByteBuf {
    /**
     * No RegistryAccess is taken, unlike Minecraft's constructor.
     */
    public RegistryFriendlyByteBuf(ByteBuf buf) { super(buf); }
}
