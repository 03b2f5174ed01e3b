// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps ByteBuf; the real class extends it.
 */
public class FriendlyByteBuf {
    private final ByteBuf buf;
    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    public int readInt() { return buf.readInt(); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public void writeInt(int value) { buf.writeInt(value); }
    public void writeBoolean(boolean value) { buf.writeBoolean(value); }
}
