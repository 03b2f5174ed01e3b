/*
 * Holds the mod's single network channel, examplemod:main, and registers CastSpellPacket on it as
 * message index 0, with its encoder, decoder and handler.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server each accept a peer only when its version string equals PROTOCOL_VERSION,
     * so changing it refuses peers on another version.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("examplemod", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        INSTANCE.registerMessage(0, CastSpellPacket.class, CastSpellPacket::toBytes, CastSpellPacket::new, CastSpellPacket::handle);
    }
}
