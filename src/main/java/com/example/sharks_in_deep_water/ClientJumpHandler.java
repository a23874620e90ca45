package com.example.sharks_in_deep_water;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Detects a mid-air double jump on the client each tick and queues it for the server to handle.
 */
public class ClientJumpHandler {

    private static boolean wasJumping = false;
    private static boolean wasOnGround = true;
    private static boolean usedDoubleJump = false;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        // Don't process jumps while a screen (inventory, chest, etc.) is open
        if (mc.screen != null) return;

        boolean isOnGround = mc.player.onGround();
        boolean isJumping = mc.player.input.jumping;
        // Edge detection: only the first tick of a press counts, so holding jump never fires
        // twice.
        boolean justPressed = isJumping && !wasJumping;
        // The tick a normal jump leaves the ground is excluded, so the same press is not also read
        // as a double jump.
        boolean justLeftGround = !isOnGround && wasOnGround;

        // Reset double jump flag when touching ground
        if (isOnGround) {
            usedDoubleJump = false;
        }

        // Double jump: airborne + not the tick we left the ground + just pressed jump + not used yet + has power
        if (!isOnGround && !justLeftGround && justPressed && !usedDoubleJump
                && NetworkHandler.hasPowerClient() && NetworkHandler.getSoulsClient() >= 5) {
            usedDoubleJump = true;

            // Instant client-side jump boost for responsive feel
            Vec3 motion = mc.player.getDeltaMovement();
            // Adds 0.75 to vertical speed, so a fall at -0.2 becomes 0.55 upward.
            mc.player.setDeltaMovement(motion.x, motion.y + 0.75, motion.z);
            mc.player.hasImpulse = true;

            // Queue server-side processing
            DoubleJumpHandler.pendingDoubleJump.put(mc.player.getUUID(), true);
        }

        // These must update after the checks so that the next tick compares against this tick.
        wasJumping = isJumping;
        wasOnGround = isOnGround;
    }
}
