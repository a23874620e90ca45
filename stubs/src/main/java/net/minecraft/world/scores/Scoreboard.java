// Minecraft stand-in.
package net.minecraft.world.scores;

import java.util.concurrent.atomic.AtomicInteger;

public class Scoreboard extends java.util.HashMap<String, Objective> {
    public Objective getObjective(String name) { return get(name); }
    /**
     * A repeated name returns the existing objective; Minecraft's throws.
     */
    public Objective addObjective(String name) { return computeIfAbsent(name, n -> new Objective()); }
    public AtomicInteger getOrCreatePlayerScore(Object holder, Objective objective) {
        return objective.computeIfAbsent(holder, h -> new AtomicInteger());
    }
}
