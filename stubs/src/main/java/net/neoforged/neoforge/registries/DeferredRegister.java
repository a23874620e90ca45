// NeoForge stand-in: register(IEventBus) makes the entries.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final java.util.List<Runnable> makers = new java.util.ArrayList<>();
    public static DeferredRegister<net.minecraft.world.item.Item> createItems(String namespace) { return new DeferredRegister<>(); }
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        var entry = new java.util.concurrent.atomic.AtomicReference<I>();
        makers.add(() -> entry.set(factory.get()));
        return entry::get;
    }
    /**
     * Makes every entry at once; NeoForge fills them during registry events.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { makers.forEach(Runnable::run); }
}
