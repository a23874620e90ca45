// Minecraft stand-in.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer {
    private final UUID uuid;
    public final Input input = new Input();
    public ItemStack mainHand, offHand;
    public boolean onGround, hasImpulse;
    /**
     * Null until set here, unlike Minecraft's entities, which start with zero motion.
     */
    private Vec3 deltaMovement;
    public LocalPlayer(UUID uuid) { this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
    public boolean onGround() { return onGround; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public static class Input { public boolean jumping; }
}
