/*
 * Takes five souls per queued double jump on each server tick: onServerTick empties
 * pendingDoubleJump key by key and lowers the player's souls score, dropping the entry even if the
 * player left or the objective is missing.
 */
package com.example.sharks_in_deep_water;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/** Charges on the server each double jump that ClientJumpHandler queued. */
public class DoubleJumpHandler {
    /** Filled on the client thread and drained on the server thread, so it must be thread-safe. */
    public static final Map<UUID, Boolean> pendingDoubleJump = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Removing keys while iterating the concurrent map's key view is allowed; a key added
        // meanwhile may be handled this tick or the next.
        for (UUID id : pendingDoubleJump.keySet()) {
            pendingDoubleJump.remove(id);
            // A player who left since the jump is not charged.
            ServerPlayer player = event.getServer().getPlayerList().getPlayer(id);
            if (player == null) continue;
            var sb = player.getScoreboard();
            var soulObj = sb.getObjective("souls");
            if (soulObj != null) {
                // The cost is the least that ClientJumpHandler requires.
                var souls = sb.getOrCreatePlayerScore(player, soulObj);
                // For example, 12 souls become 7.
                souls.set(souls.get() - 5);
            }
        }
    }
}
