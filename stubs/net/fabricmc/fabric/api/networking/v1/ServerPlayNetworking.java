// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public final class ServerPlayNetworking {
    private static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        // A second handler for the same id replaces the first here, whereas Fabric keeps the first
        // and returns false.
        RECEIVERS.put(type.id(), handler);
    }

    // Host side: the payload crosses as bytes.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void receive(CustomPacketPayload payload, Player sender) {
        StreamCodec codec = PayloadTypeRegistry.serverboundPlay().codecs.get(payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buf, payload);
        ((PlayPayloadHandler) RECEIVERS.get(payload.type().id())).receive((CustomPacketPayload) codec.decode(buf), new Context(sender));
    }

    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    public record Context(Player player) {
    }
}
