// NeoForge stand-in: the client is this process.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        var client = net.minecraft.client.Minecraft.getInstance().player;
        // Delivers at once to this process's player only, not over a network.
        if (client != null && client.getUUID().equals(player.getUUID())) {
            net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_CLIENT.get(payload.type()).accept(payload);
        }
    }
}
