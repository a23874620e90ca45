// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
    /**
     * Properties are ignored here, while the game's Item takes settings such as stack size from
     * them.
     */
    public Item(Properties properties) {}
    public void initializeClient(java.util.function.Consumer<net.neoforged.neoforge.client.extensions.common.IClientItemExtensions> consumer) {}
    public static class Properties {}
}
