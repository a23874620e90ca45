// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class ServerPlayer {
    private final MinecraftServer server;
    private final UUID uuid;
    private final Set<String> tags = new java.util.HashSet<>();
    public ServerPlayer(MinecraftServer server, UUID uuid) { this.server = server; this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
    public Set<String> getTags() { return tags; }
    public net.minecraft.world.scores.Scoreboard getScoreboard() { return server.getScoreboard(); }
}
