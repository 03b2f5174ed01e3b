/*
 * Registers the cast and switch keys and turns their input into spell actions on the client. The
 * switch key advances ClientMagicUI.currentSpellIndex, wrapping to 0, with a click sound. Each
 * client tick compares the cast key's state with the last tick's and sends one CastSpellPacket on
 * press and one on release, so holding the key sends nothing more.
 */
package com.example.examplemod;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

public class ClientSetup {
    // PHÍM CHÍNH: R (Dùng phép)
    public static final KeyMapping MAGIC_KEY = new KeyMapping("key.examplemod.cast_magic", GLFW.GLFW_KEY_R, "key.categories.examplemod");
    // PHÍM PHỤ: Z (Chuyển phép)
    public static final KeyMapping SWITCH_KEY = new KeyMapping("key.examplemod.switch_magic", GLFW.GLFW_KEY_Z, "key.categories.examplemod");

    /**
     * Cast-key state at the end of the last tick; it pairs each press packet with one release
     * packet.
     */
    private static boolean wasMagicKeyDown = false;

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModBusEvents {
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(MAGIC_KEY);
            event.register(SWITCH_KEY);
        }
    }

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientForgeEvents {

        // SỰ KIỆN CHUYỂN PHÉP (Nhấn Z)
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Handles one queued click per key event; with 11 spells, index 10 becomes 11, fails
            // the length check and wraps to 0.
            if (SWITCH_KEY.m_90859_()) {
                ClientMagicUI.currentSpellIndex++;
                if (ClientMagicUI.currentSpellIndex >= ClientMagicUI.SPELL_KEYS.length) {
                    ClientMagicUI.currentSpellIndex = 0;
                }

                if (Minecraft.m_91087_().f_91074_ != null) {
                    // Played on the local player only, as feedback for the switch.
                    Minecraft.m_91087_().f_91074_.m_5496_(SoundEvents.f_11713_, 1.0F, 1.2F);
                }
            }
        }

        // SỰ KIỆN DÙNG PHÉP (Nhấn R)
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase == TickEvent.Phase.END && Minecraft.m_91087_().f_91074_ != null) {
                boolean isKeyDown = MAGIC_KEY.m_90857_();

                if (isKeyDown && !wasMagicKeyDown) {
                    PacketHandler.INSTANCE.sendToServer(new CastSpellPacket(ClientMagicUI.currentSpellIndex, true));
                    wasMagicKeyDown = true;
                } else if (!isKeyDown && wasMagicKeyDown) {
                    // Sends the current index, which may differ from the press if the selection
                    // changed while the key was held; the server ignores the index on release.
                    PacketHandler.INSTANCE.sendToServer(new CastSpellPacket(ClientMagicUI.currentSpellIndex, false));
                    wasMagicKeyDown = false;
                }
            }
        }
    }
}
