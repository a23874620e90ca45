/*
 * Carries each player's power state from the server to that player's client. On the server,
 * syncToClient packs four entity tags into a bit mask, reads the "souls" and "freeze_pwr"
 * scoreboard scores, and sends all three as one PowerSyncPayload; syncToAllPlayers repeats this
 * for every online player. On the client, the registered handler stores the latest payload in a
 * static map keyed by the local player's UUID. The client getters read that map and fall back to
 * false or 0 until a payload has arrived.
 */
package com.example.sharks_in_deep_water;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class NetworkHandler {

    // Flag bit positions
    public static final int FLAG_SOUL_PHANTOM = 1;
    public static final int FLAG_TIME_KEEPER = 1 << 1;
    public static final int FLAG_TRANSFORMED = 1 << 2;
    public static final int FLAG_PERSONAL_TIME = 1 << 3;

    // Client-side cache: player UUID -> received payload
    private static final Map<UUID, PowerSyncPayload> clientCache = new HashMap<>();

    @SubscribeEvent
    public static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        // The protocol version is "1"; playToClient makes the payload server-to-client only, and
        // enqueueWork runs its handler on the client's main thread.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
                PowerSyncPayload.TYPE,
                PowerSyncPayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> {
                    Minecraft mc = Minecraft.getInstance();
                    if (mc.player != null) {
                        // The payload is stored under the local player's UUID and replaces the
                        // previous one entirely; a payload that arrives while there is no player
                        // is dropped.
                        clientCache.put(mc.player.getUUID(), payload);
                    }
                })
        );
    }

    public static void syncToClient(ServerPlayer player) {
        // Each tag sets its own bit, so the flags combine: a player tagged soul_phantom and
        // personal_time_active gets 1 | 8 = 9.
        int flags = 0;
        if (player.getTags().contains("soul_phantom")) flags |= FLAG_SOUL_PHANTOM;
        if (player.getTags().contains("time_keeper")) flags |= FLAG_TIME_KEEPER;
        if (player.getTags().contains("soul_phantom_transformed")) flags |= FLAG_TRANSFORMED;
        if (player.getTags().contains("personal_time_active")) flags |= FLAG_PERSONAL_TIME;

        int souls = 0;
        Scoreboard sb = player.getScoreboard();
        Objective soulObj = sb.getObjective("souls");
        // A missing objective leaves the value at 0 instead of failing; when the objective exists,
        // getOrCreatePlayerScore adds an entry for a player who has no score yet.
        if (soulObj != null) {
            souls = sb.getOrCreatePlayerScore(player, soulObj).get();
        }

        int freezePwr = 0;
        Objective fpObj = sb.getObjective("freeze_pwr");
        if (fpObj != null) {
            freezePwr = sb.getOrCreatePlayerScore(player, fpObj).get();
        }

        // Every send is a full snapshot, so the client never needs earlier packets to be correct.
        PacketDistributor.sendToPlayer(player, new PowerSyncPayload(flags, souls, freezePwr));
    }

    public static void syncToAllPlayers() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // With no running server there is no one to sync.
        if (server == null) return;
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            syncToClient(player);
        }
    }

    // ===== Client-side getters =====

    public static boolean hasPowerClient() {
        // The client getters all follow this pattern, returning false or 0 when there is no player
        // or no payload yet; for example, the double jump check stays off until the first sync.
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return false;
        PowerSyncPayload p = clientCache.get(mc.player.getUUID());
        return p != null && (p.flags() & FLAG_SOUL_PHANTOM) != 0;
    }

    public static boolean hasTKClient() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return false;
        PowerSyncPayload p = clientCache.get(mc.player.getUUID());
        return p != null && (p.flags() & FLAG_TIME_KEEPER) != 0;
    }

    public static boolean hasTransformedClient() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return false;
        PowerSyncPayload p = clientCache.get(mc.player.getUUID());
        return p != null && (p.flags() & FLAG_TRANSFORMED) != 0;
    }

    public static int getSoulsClient() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return 0;
        PowerSyncPayload p = clientCache.get(mc.player.getUUID());
        return p != null ? p.souls() : 0;
    }

    public static int getFreezePwrClient() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return 0;
        PowerSyncPayload p = clientCache.get(mc.player.getUUID());
        return p != null ? p.freezePwr() : 0;
    }

    /**
     * Clears the entries for every UUID, so every getter reports false or 0 until the next payload
     * arrives.
     */
    public static void clearCache() {
        clientCache.clear();
    }

    /** Returns the full flags int */
    public static int getFlags() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return 0;
        PowerSyncPayload p = clientCache.get(mc.player.getUUID());
        return p != null ? p.flags() : 0;
    }

    /**
     * Three ints sent as one packet under the sharks_in_deep_water:power_sync ID.
     */
    public record PowerSyncPayload(int flags, int souls, int freezePwr) implements CustomPacketPayload {
        public static final ResourceLocation ID = ResourceLocation.parse("sharks_in_deep_water:power_sync");
        public static final Type<PowerSyncPayload> TYPE = new Type<>(ID);
        /**
         * Writes and reads flags, souls and freezePwr in this order as plain ints, and the
         * constructor reference takes them in the same order, so reordering only one side breaks
         * decoding.
         */
        public static final StreamCodec<ByteBuf, PowerSyncPayload> STREAM_CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.INT, PowerSyncPayload::flags,
                        ByteBufCodecs.INT, PowerSyncPayload::souls,
                        ByteBufCodecs.INT, PowerSyncPayload::freezePwr,
                        PowerSyncPayload::new
                );
        @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
    }
}
