// Stand-in for Minecraft's Player, with LivingEntity's and Entity's members; also the client's player.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.Level.BlockPos;

public class Player {
    public int f_36078_;
    private final String name;
    private final CompoundTag persistentData = new CompoundTag();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    protected Level level;
    protected double x, y, z;
    protected float yRot, xRot;
    public Player(String name, Level level) { this.name = name; this.level = level; }
    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level.server; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Builds a translatable component keyed by the name, where the game's name is literal text.
     */
    public Component m_7755_() { return Component.m_237115_(name); }
    public void m_213846_(Component message) { m_5661_(message, false); }
    /**
     * Records the text; nothing is displayed.
     */
    public void m_5661_(Component message, boolean actionBar) { Minecraft.SEEN.add((actionBar ? "actionbar: " : "chat: ") + message.getString()); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void m_21253_() {} // nothing is ever being used in the stand-in
    public void m_5496_(String sound, float volume, float pitch) { Minecraft.SEEN.add("sound: " + sound); }
    public CompoundTag getPersistentData() { return persistentData; }
}
