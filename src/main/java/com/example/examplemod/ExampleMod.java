/*
 * Mod entry point: registers the channel's cast message, then XpSyncHandler's static listeners on
 * Forge's bus.
 */
package com.example.examplemod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("examplemod")
public class ExampleMod {
    public ExampleMod() {
        PacketHandler.register();
        MinecraftForge.EVENT_BUS.register(XpSyncHandler.class);
    }
}
