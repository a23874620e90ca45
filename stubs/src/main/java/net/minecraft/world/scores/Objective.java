// Minecraft stand-in.
package net.minecraft.world.scores;

public class Objective extends java.util.HashMap<Object, java.util.concurrent.atomic.AtomicInteger> {
}
