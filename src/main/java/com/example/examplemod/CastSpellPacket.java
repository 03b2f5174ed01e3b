/*
 * Carries a spell index and a pressed flag from client to server, then on the server thread either
 * summons a spell item into the player's off hand or puts the old off-hand item back. On a press
 * it sends the player out of any dimension whose id path contains "reality_marble", and it checks
 * a per-player cooldown kept in persistent data as a game-time tick. It also checks the experience
 * level against the spell's requirement, saves the off-hand stack under IsekaiSavedOffhand, fills
 * the hand with the spell item and plays summon effects. On a release it restores that saved
 * stack, so a release only undoes what a successful press saved.
 */
package com.example.examplemod;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class CastSpellPacket {
    /**
     * Index into the switch in handle; the client sends ClientMagicUI.currentSpellIndex here.
     */
    private final int spellId;
    /**
     * True for a key press, false for its release; the release path never reads spellId.
     */
    private final boolean isPressed;
    public CastSpellPacket(int spellId, boolean isPressed) { this.spellId = spellId; this.isPressed = isPressed; }
    /**
     * Reads the int and then the boolean, the same order toBytes writes them; changing one side
     * without the other misreads every packet.
     */
    public CastSpellPacket(FriendlyByteBuf buf) { this.spellId = buf.readInt(); this.isPressed = buf.readBoolean(); }
    public void toBytes(FriendlyByteBuf buf) { buf.writeInt(this.spellId); buf.writeBoolean(this.isPressed); }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The body runs later on the server thread; getSender gives no player when the packet did
        // not come from one, and then nothing happens.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            // VANISH ĐỒ KHI NHẢ TAY
            if (!this.isPressed) {
                player.m_21253_();
                // Only a summon saves IsekaiSavedOffhand, so without it the off hand is left as it
                // is. The key is removed after use, so a second release changes nothing.
                if(player.getPersistentData().m_128441_("IsekaiSavedOffhand")){
                    // The saved tag is turned back into a stack and placed in the off hand,
                    // replacing the summoned spell item.
                    player.m_21008_(InteractionHand.OFF_HAND, ItemStack.m_41712_(player.getPersistentData().m_128469_("IsekaiSavedOffhand")));
                    player.getPersistentData().m_128473_("IsekaiSavedOffhand");
                }
                return;
            }

            // KIỂM TRA MIỀN CẤM
            if (player.m_9236_().m_46472_().m_135782_().m_135815_().contains("reality_marble")) {
                ServerLevel overworld = player.m_20194_().m_129880_(Level.f_46428_);
                if (overworld != null) {
                    player.m_8999_(overworld, player.m_20185_(), 100.0D, player.m_20189_(), player.m_146908_(), player.m_146909_());
                    player.m_213846_(Component.m_237115_("message.examplemod.emergency_exit"));
                }
                return; // Hủy triệu hồi
            }

            // XỬ LÝ TRIỆU HỒI & COOLDOWN
            long currentTime = player.m_9236_().m_46467_();
            // A player with no stored key reads 0, so the first cast is never on cooldown.
            long cooldownEnd = player.getPersistentData().m_128454_("IsekaiSummonCooldown");

            if (currentTime < cooldownEnd) {
                // Game time runs 20 ticks a second: cooldownEnd 1000 and currentTime 970 give 1.5,
                // shown as "1.5" in the action bar.
                double remainingSeconds = (cooldownEnd - currentTime) / 20.0D;
                // Format số chuẩn US để dấu thập phân luôn là dấu chấm
                String formattedTime = String.format(Locale.US, "%.1f", remainingSeconds);
                player.m_5661_(Component.m_237110_("message.examplemod.cooldown", formattedTime), true);
                return;
            }

            int level = player.f_36078_;
            String itemId = ""; int requiredLevel = 0; int cooldownTicks = 20;

            // Each case sets the item to summon, the lowest experience level allowed and the
            // cooldown in ticks; the ids and their order match ClientMagicUI.ITEM_IDS, so the HUD
            // shows what the server will summon. Case 8, for example, needs level 70 and blocks
            // the next cast for 160 ticks, 8 seconds.
            switch (this.spellId) {
                case 0: itemId = "mahoutsukai:scroll_fay_sight"; requiredLevel = 5; cooldownTicks = 20; break;
                case 1: itemId = "mahoutsukai:scroll_gandr"; requiredLevel = 10; cooldownTicks = 20; break;
                case 2: itemId = "mahoutsukai:scroll_rho_aias"; requiredLevel = 15; cooldownTicks = 40; break;
                case 3: itemId = "mahoutsukai:scroll_boundary_raise_enclosure"; requiredLevel = 20; cooldownTicks = 40; break;
                case 4: itemId = "mahoutsukai:scroll_possess_entity"; requiredLevel = 30; cooldownTicks = 60; break;
                case 5: itemId = "mahoutsukai:spatial_disorientation_staff"; requiredLevel = 40; cooldownTicks = 60; break;
                case 6: itemId = "mahoutsukai:scroll_prediction"; requiredLevel = 50; cooldownTicks = 100; break;
                case 7: itemId = "mahoutsukai:mystic_staff"; requiredLevel = 60; cooldownTicks = 100; break;
                case 8: itemId = "mahoutsukai:scroll_black_flame"; requiredLevel = 70; cooldownTicks = 160; break;
                case 9: itemId = "mahoutsukai:scroll_fallen_down"; requiredLevel = 80; cooldownTicks = 200; break;
                case 10: itemId = "mahoutsukai:scroll_reality_marble"; requiredLevel = 100; cooldownTicks = 300; break;
            }

            // For case 8, level 70 passes and level 69 gets the low_level message with 70 in it.
            if (level >= requiredLevel) {
                Item spellItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
                // Saving, replacing and the cooldown all happen only in here, so a press turned
                // away earlier starts no cooldown and saves nothing.
                if (spellItem != null) {
                    ItemStack currentOffhand = player.m_21120_(InteractionHand.OFF_HAND);
                    // Saved before the hand is overwritten below; in the other order the spell
                    // item would be saved and the real off-hand item lost. An empty off hand is
                    // saved too, so release leaves the hand empty again.
                    player.getPersistentData().m_128365_("IsekaiSavedOffhand", currentOffhand.m_41739_(new CompoundTag()));

                    ItemStack ghostStack = new ItemStack(spellItem);
                    player.m_21008_(InteractionHand.OFF_HAND, ghostStack);

                    // The end is an absolute game-time tick, compared with the game time on the
                    // next press.
                    player.getPersistentData().m_128356_("IsekaiSummonCooldown", currentTime + cooldownTicks);

                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        spawnSummonParticles(serverLevel, player, this.spellId);
                    }
                }
            } else {
                player.m_213846_(Component.m_237110_("message.examplemod.low_level", requiredLevel));
            }
        });
        // Marks the packet handled at once, while the queued work may still be pending.
        context.setPacketHandled(true);
    }

    /**
     * Picks one of four sound-and-particle patterns by spell index: 5 and 7, 8, 10, and a ring for
     * every other index. Each loop point gets two particles, one of each type in its branch.
     */
    private void spawnSummonParticles(ServerLevel level, ServerPlayer player, int spellId) {
        if (spellId == 5 || spellId == 7) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11862_, SoundSource.PLAYERS, 1.0F, 0.8F);
            for(int i = 0; i < 60; ++i) {
                // The random draw is in [0, 1), so x and z offsets fall in [-0.75, 0.75) and y in
                // [0, 2): 60 points scattered in a box around the player from the feet up.
                double offsetX = (level.f_46441_.m_188500_() - 0.5D) * 1.5D; double offsetY = level.f_46441_.m_188500_() * 2.0D; double offsetZ = (level.f_46441_.m_188500_() - 0.5D) * 1.5D;
                // Count 1 with zero spread places a single particle at the point; the last
                // argument is its speed.
                level.m_8767_(ParticleTypes.f_123755_, player.m_20185_() + offsetX, player.m_20186_() + offsetY, player.m_20189_() + offsetZ, 1, 0.0D, 0.0D, 0.0D, 0.02D);
                level.m_8767_(ParticleTypes.f_123745_, player.m_20185_() + offsetX, player.m_20186_() + offsetY, player.m_20189_() + offsetZ, 1, 0.0D, 0.0D, 0.0D, 0.05D);
            }
        } else if (spellId == 8) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1.0F, 0.6F);
            double radius = 1.5D;
            for(int i = 0; i < 40; ++i) {
                // Angles step by 2π/40, 9 degrees, so the 40 points close a full circle of radius
                // 1.5 just above the feet.
                double angle = i * (Math.PI * 2 / 40); double x = player.m_20185_() + radius * Math.cos(angle); double y = player.m_20186_() + 0.1D; double z = player.m_20189_() + radius * Math.sin(angle);
                level.m_8767_(ParticleTypes.f_123744_, x, y, z, 1, 0.0D, 0.1D, 0.0D, 0.05D);
                level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.0D, 0.1D, 0.0D, 0.05D);
            }
        } else if (spellId == 10) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.0F, 1.0F);
            for(int i = 0; i < 80; ++i) {
                // A wider box than the staff pattern: x and z in [-2, 2), y in [0, 3), 80 points.
                double offsetX = (level.f_46441_.m_188500_() - 0.5D) * 4.0D; double offsetY = level.f_46441_.m_188500_() * 3.0D; double offsetZ = (level.f_46441_.m_188500_() - 0.5D) * 4.0D;
                level.m_8767_(ParticleTypes.f_123799_, player.m_20185_() + offsetX, player.m_20186_() + offsetY, player.m_20189_() + offsetZ, 1, 0.0D, 0.0D, 0.0D, 0.1D);
                level.m_8767_(ParticleTypes.f_123760_, player.m_20185_() + offsetX, player.m_20186_() + offsetY, player.m_20189_() + offsetZ, 1, 0.0D, 0.0D, 0.0D, 0.5D);
            }
        } else {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 1.2F);
            double radius = 1.2D;
            for(int i = 0; i < 36; ++i) {
                // 36 points, 10 degrees apart, on a ring of radius 1.2 one block above the feet.
                double angle = i * (Math.PI * 2 / 36); double x = player.m_20185_() + radius * Math.cos(angle); double y = player.m_20186_() + 1.0D; double z = player.m_20189_() + radius * Math.sin(angle);
                level.m_8767_(ParticleTypes.f_123809_, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.1D);
                level.m_8767_(ParticleTypes.f_123771_, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.02D);
            }
        }
    }
}
