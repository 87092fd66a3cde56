/*
 * A client-to-server message carrying one int, the selected light level, under an identifier
 * namespaced by the mod id.
 */
package pl.velvemex.lumatorch.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import pl.velvemex.lumatorch.LumaTorch;

public record SetLightLevelPayload(int level) implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath(LumaTorch.MOD_ID, "set_light_level");
    public static final CustomPacketPayload.Type<SetLightLevelPayload> TYPE = new CustomPacketPayload.Type<>(ID);
    /**
     * Encodes and decodes just that int with ByteBufCodecs.INT, and builds the record from the
     * value read.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SetLightLevelPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.INT,
            SetLightLevelPayload::level,
            SetLightLevelPayload::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        // The shared TYPE is returned so that this payload matches the type it was registered
        // under.
        return TYPE;
    }
}
