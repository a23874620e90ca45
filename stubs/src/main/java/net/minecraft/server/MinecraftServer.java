// Minecraft stand-in.
package net.minecraft.server;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Scoreboard scoreboard = new Scoreboard();
    public PlayerList getPlayerList() { return playerList; }
    public Scoreboard getScoreboard() { return scoreboard; }

    public static class PlayerList extends java.util.ArrayList<ServerPlayer> {
        public java.util.List<ServerPlayer> getPlayers() { return this; }
        public ServerPlayer getPlayer(java.util.UUID uuid) {
            return stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null);
        }
    }
}
