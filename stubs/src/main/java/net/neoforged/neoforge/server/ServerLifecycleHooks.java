// NeoForge stand-in.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    /**
     * This field is public and set by hand here, whereas NeoForge sets it itself when the server
     * starts and clears it when the server stops.
     */
    public static MinecraftServer currentServer;
    public static MinecraftServer getCurrentServer() { return currentServer; }
}
