/*
 * Runs the mod in one process, with a client and a server that share a player. The static block
 * builds the mod and the local player once. startServer then places a server player with the same
 * UUID and syncs it. serverTick, clientTick and render post events or draw the grimoire, and
 * client() reads the synced values back. Tests extend this class and share its static state, so
 * each startServer replaces the previous server. main prints one run.
 */
package com.example.sharks_in_deep_water;

import static com.example.sharks_in_deep_water.NetworkHandler.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import software.bernie.geckolib.animatable.GeoItem;

/** Plays the host: a client whose player is a server's one player. */
public class ExampleHost {
    static final Minecraft MC = Minecraft.getInstance();
    /**
     * Gets every render type that render asks for; nothing here clears it.
     */
    static final List<Object> DRAWN = new ArrayList<>();
    static BlockEntityWithoutLevelRenderer renderer;

    // Once only: NeoForge.EVENT_BUS is static, and a second mod would add every handler again.
    static {
        // A private bus takes the mod bus's place: the constructor makes the items and registers
        // NetworkHandler on it.
        var modBus = BusBuilder.builder().build();
        new SharksInDeepWater(modBus, Dist.CLIENT);
        // Must come before any sync, because sending looks up the handler registered for the
        // payload's type.
        modBus.post(new RegisterPayloadHandlersEvent());
        // Must exist before startServer, which copies this UUID so that syncs reach this client.
        MC.player = new LocalPlayer(java.util.UUID.randomUUID());
        // Must follow construction, since GRIMOIRE has no item before ITEMS is registered.
        SharksInDeepWater.GRIMOIRE.get().initializeClient(extensions -> renderer = extensions.getCustomRenderer());
    }

    /** Starts a server with this client's player, syncs it, then lands and takes off. */
    static ServerPlayer startServer(int souls, String... tags) {
        var server = new MinecraftServer();
        var player = new ServerPlayer(server, MC.player.getUUID());
        player.getTags().addAll(List.of(tags));
        player.getScoreboard().getOrCreatePlayerScore(player, player.getScoreboard().addObjective("souls")).set(souls);
        server.getPlayerList().getPlayers().add(player);
        // Set after the player is added, so tick events see the finished server.
        ServerLifecycleHooks.currentServer = server;
        serverTick();
        // A grounded tick, then an airborne one, both without jump, leave the player just off the
        // ground with jump released. The next airborne tick with jump pressed can then
        // double-jump.
        clientTick(true, false);
        clientTick(false, false);
        return player;
    }

    static void serverTick() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(ServerLifecycleHooks.getCurrentServer()));
    }

    /** Plays a client tick, falling at -0.2; returns the vertical motion after it. */
    static double clientTick(boolean onGround, boolean jumping) {
        // Motion is reset to -0.2 each call, so any other returned value was set by a handler
        // during the tick, such as 0.55 for a boost.
        MC.player.onGround = onGround;
        MC.player.input.jumping = jumping;
        MC.player.setDeltaMovement(0, -0.2, 0);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        return MC.player.getDeltaMovement().y;
    }

    static List<Object> client() {
        // Values come in the order that main's label gives.
        return List.of(getFlags(), hasPowerClient(), hasTKClient(), hasTransformedClient(), getSoulsClient(), getFreezePwrClient());
    }

    /** Renders into DRAWN; returns the stack's last triggered animation. */
    static String render(ItemStack stack) {
        // The context and pose stack are null; the renderer in use reads only the stack and the
        // buffer source.
        renderer.renderByItem(stack, null, null, DRAWN::add, 0, 0);
        // Reads the same per-stack manager that the renderer used, keyed by GeoItem.getId.
        return SharksInDeepWater.GRIMOIRE.get().getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack))
                .get("grimoire_controller").getTriggeredAnimation().animationName;
    }

    public static void main(String[] args) {
        var player = startServer(12, "soul_phantom", "time_keeper");
        // Added after startServer, so freeze power reaches the client only with the next
        // serverTick.
        player.getScoreboard().getOrCreatePlayerScore(player, player.getScoreboard().addObjective("freeze_pwr")).set(3);
        serverTick();
        System.out.println("client: flags, soul phantom, time keeper, transformed, souls, freeze power " + client());
        System.out.println("vertical motion: on the ground, taking off with jump, mid-air, jump in mid-air "
                + List.of(clientTick(true, false), clientTick(false, true), clientTick(false, false), clientTick(false, true)));
        // Charges the queued jump and then syncs, so the client shows 12 - 5 = 7 souls if the
        // boost fired.
        serverTick();
        System.out.println("souls after a server tick: " + getSoulsClient());
        var stack = new ItemStack(SharksInDeepWater.GRIMOIRE.get());
        MC.player.mainHand = stack;
        System.out.println("grimoire in hand: " + render(stack));
        MC.player.mainHand = null;
        System.out.println("grimoire out of hand: " + render(stack));
    }
}
