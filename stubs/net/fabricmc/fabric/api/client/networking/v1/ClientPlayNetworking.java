// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    /**
     * Hands the payload straight to the server handler with the client's player, where Fabric
     * sends a packet over the connection.
     */
    public static void send(CustomPacketPayload payload) { ServerPlayNetworking.receive(payload, Minecraft.getInstance().player); }
}
