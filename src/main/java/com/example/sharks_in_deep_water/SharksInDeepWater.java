/*
 * Wires the mod when its constructor runs: the grimoire is queued on a deferred item register
 * bound to the mod bus, and NetworkHandler listens on the mod bus. Double-jump charging and
 * syncing run on the game bus every server tick. Listeners for jump input and logout cleanup are
 * added only on a client.
 */
package com.example.sharks_in_deep_water;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The mod's entry point: registers the grimoire and joins each handler to its bus. */
@Mod("sharks_in_deep_water")
public class SharksInDeepWater {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems("sharks_in_deep_water");
    /**
     * Gives the item only after ITEMS, registered with a bus in the constructor, has made it.
     */
    public static final Supplier<GrimoireItem> GRIMOIRE = ITEMS.register("grimoire", () -> new GrimoireItem(new Item.Properties()));

    public SharksInDeepWater(IEventBus modEventBus, Dist dist) {
        ITEMS.register(modEventBus);
        modEventBus.register(NetworkHandler.class);
        NeoForge.EVENT_BUS.register(DoubleJumpHandler.class);
        // The client sees new power values only when a sync runs, so every server tick sends them,
        // after DoubleJumpHandler's charge.
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, event -> NetworkHandler.syncToAllPlayers());
        // A dedicated server skips these, as it has no client player to read input from or to
        // clear on logout.
        if (dist == Dist.CLIENT) {
            NeoForge.EVENT_BUS.register(ClientJumpHandler.class);
            NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class, event -> NetworkHandler.clearCache());
        }
    }
}
