// Stand-in for Forge's SimpleChannel: sendToServer encodes, decodes and handles the message for the player the host connected.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public ServerPlayer connected;
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();
    /**
     * Ignores index; messages are keyed by class.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(connected);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }
    /**
     * Runs the handler at once on this thread; nothing is sent.
     */
    public void sendToServer(Object message) {
        Consumer<Object> send = messages.get(message.getClass());
        if (send == null) throw new IllegalArgumentException("no message registered for " + message.getClass());
        send.accept(message);
    }
}
