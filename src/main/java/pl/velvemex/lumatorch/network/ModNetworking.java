/*
 * Registers the serverbound SetLightLevelPayload type with its codec. It then registers a receiver
 * that hands each payload's level, as received, to PlayerLightLevels.set for the sending player.
 */
package pl.velvemex.lumatorch.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import pl.velvemex.lumatorch.server.PlayerLightLevels;

public final class ModNetworking {
    private ModNetworking() {
    }

    public static void initialize() {
        PayloadTypeRegistry.serverboundPlay().register(SetLightLevelPayload.TYPE, SetLightLevelPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(SetLightLevelPayload.TYPE, (payload, context) ->
                PlayerLightLevels.set(context.player(), payload.level()));
    }
}
