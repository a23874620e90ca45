// Minecraft stand-in.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.client.player.LocalPlayer player;
    /**
     * Any object here; Minecraft types the screen as Screen.
     */
    public Object screen;
    public static Minecraft getInstance() { return INSTANCE; }
}
