// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

public interface ClientPlayerNetworkEvent {
    class LoggingOut extends net.neoforged.bus.api.Event {}
}
