// NeoForge stand-in, with IPayloadContext.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import java.util.function.Consumer;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadRegistrar {
    public static final java.util.Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_CLIENT = new java.util.HashMap<>();
    public interface IPayloadContext { void enqueueWork(Runnable task); }

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super ByteBuf, T> codec, java.util.function.BiConsumer<T, IPayloadContext> handler) {
        TO_CLIENT.put(type, payload -> {
            ByteBuf wire = io.netty.buffer.Unpooled.buffer();
            codec.encode(wire, (T) payload);
            // Encodes, decodes, then runs enqueued work inline; NeoForge queues it for the main
            // thread.
            handler.accept(codec.decode(wire), Runnable::run);
        });
    }
}
