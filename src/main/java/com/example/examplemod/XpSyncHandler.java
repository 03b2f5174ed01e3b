/*
 * Keeps a player's mana capacity at 100 per experience level by running server commands, and
 * refills mana once per in-game day. The level-change handler sets the capacity from the level
 * about to be reached. The tick handler checks once a second whether the day has changed since the
 * last refill, which is stored in persistent data.
 */
package com.example.examplemod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class XpSyncHandler {

    @SubscribeEvent
    public static void onXpLevelChange(PlayerXpEvent.LevelChange event) {
        // Runs only on the server side. Mana capacity is 100 per level reached; Forge posts this
        // before it adds the levels, so 11 plus 1 gives 1200.
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (event.getEntity() instanceof ServerPlayer player) {
            int maxMana = (player.f_36078_ + event.getLevels()) * 100;
            // A result of 0 or less, as when level 3 loses 3 levels, runs no command.
            if (maxMana > 0) {
                player.m_20194_().m_129892_().m_230957_(player.m_20194_().m_129893_().m_81324_(), "maxmahou " + player.m_7755_().getString() + " " + maxMana);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            ServerPlayer player = (ServerPlayer) event.player;

            // Only ticks whose game time is a multiple of 20, one a second, do the check.
            if (player.m_9236_().m_46467_() % 20 == 0) {
                // Day time counts 24000 ticks a day, so 50000 is day 2.
                long currentDay = player.m_9236_().m_46468_() / 24000L;
                CompoundTag playerData = player.getPersistentData();

                // A player with no stored day counts as due, so their first check refills.
                if (!playerData.m_128441_("LastManaRefillDay") || playerData.m_128454_("LastManaRefillDay") != currentDay) {
                    int maxMana = player.f_36078_ * 100;
                    if (maxMana > 0) {
                        // Đặt lại Mana tối đa, rồi nạp đầy Mana (mahouset)
                        player.m_20194_().m_129892_().m_230957_(player.m_20194_().m_129893_().m_81324_(), "maxmahou " + player.m_7755_().getString() + " " + maxMana);
                        player.m_20194_().m_129892_().m_230957_(player.m_20194_().m_129893_().m_81324_(), "mahouset " + player.m_7755_().getString() + " mahou " + maxMana);

                        // Gửi thông báo ngày mới
                        player.m_213846_(Component.m_237115_("message.examplemod.mana_restored"));
                    }
                    // Stored even when maxMana is 0, so a level-0 player is not checked again
                    // until the next day.
                    playerData.m_128356_("LastManaRefillDay", currentDay);
                }
            }
        }
    }
}
