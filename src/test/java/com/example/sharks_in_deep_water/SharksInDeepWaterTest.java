/*
 * Checks the mod end to end through ExampleHost's shared static state: syncing, clearing on
 * logout, the double-jump boost with its cost and refusals, the grimoire's animations and render
 * type, and the payload codec.
 */
package com.example.sharks_in_deep_water;

import static com.example.sharks_in_deep_water.NetworkHandler.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;

class SharksInDeepWaterTest extends ExampleHost {
    static void assertNoBoost(String why) {
        // A refused jump leaves the -0.2 that clientTick sets.
        assertEquals(-0.2, clientTick(false, true), why);
    }

    @Test
    void serverTickSyncsTagsAndScores() {
        startServer(12, "soul_phantom", "soul_phantom_transformed");
        // The values follow client()'s order, and 5 is the flags value for these two tags.
        assertEquals(List.of(5, true, false, true, 12, 0), client());
    }

    @Test
    void logoutClearsTheClient() {
        startServer(12, "soul_phantom");
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        // Everything read on the client goes back to zero or false after logout.
        assertEquals(List.of(0, false, false, false, 0, 0), client());
    }

    @Test
    void doubleJumpBoostsAndCostsFiveSouls() {
        startServer(12, "soul_phantom");
        // The 12 souls cover the 5 that the jump costs.
        assertEquals(0.55, clientTick(false, true), 1e-9);
        serverTick();
        assertEquals(7, getSoulsClient());
    }

    @Test
    void doubleJumpRules() {
        startServer(12, "soul_phantom");
        // A jump pressed on the ground gives no boost.
        assertEquals(-0.2, clientTick(true, true), "ground");
        clientTick(true, false);
        // Take-off with jump held, then still held: a press carried over from the ground does not
        // count.
        assertNoBoost("take-off");
        assertNoBoost("held");
        clientTick(false, false);
        clientTick(false, true);
        clientTick(false, false);
        // Release, boost, release, press again: a second boost in the same airtime is refused.
        assertNoBoost("twice");
        startServer(12, "soul_phantom");
        // A new startServer puts the player on the ground and back in the air, so a boost is
        // allowed again.
        assertEquals(0.55, clientTick(false, true), 1e-9, "landed");
        startServer(12, "soul_phantom");
        // Any open screen blocks the boost.
        MC.screen = new Object();
        assertNoBoost("screen");
        MC.screen = null;
        startServer(12);
        assertNoBoost("no tag");
        startServer(4, "soul_phantom");
        // 4 souls are fewer than the 5 a double jump costs.
        assertNoBoost("4 souls");
    }

    @Test
    void grimoireOpensOnceInHandAndClosesOutOfHand() {
        var item = SharksInDeepWater.GRIMOIRE.get();
        var stack = new ItemStack(item);
        MC.player.mainHand = stack;
        // The first render in hand triggers the opening animation.
        assertEquals("animation.grimoire.0pening", render(stack));
        var texture = ResourceLocation.parse("sharks_in_deep_water:textures/item/grimoire.png");
        // One render type, for the grimoire texture, has been requested so far.
        assertEquals(List.of(RenderType.entityCutoutNoCull(texture)), DRAWN);
        item.triggerAnim(null, GeoItem.getId(stack), "grimoire_controller", "close");
        assertEquals("animation.grimoire.closing", render(stack));
        MC.player.mainHand = null;
        item.triggerAnim(null, GeoItem.getId(stack), "grimoire_controller", "open");
        // The render out of hand wins over the open triggered just before it.
        assertEquals("animation.grimoire.closing", render(stack));
    }

    @Test
    void payloadCodecWritesTwelveBytes() {
        var wire = io.netty.buffer.Unpooled.buffer();
        PowerSyncPayload.STREAM_CODEC.encode(wire, new PowerSyncPayload(5, 12, 3));
        // Three ints of four bytes each.
        assertEquals(12, wire.readableBytes());
        assertEquals(new PowerSyncPayload(5, 12, 3), PowerSyncPayload.STREAM_CODEC.decode(wire));
    }
}
