// Stand-in for Minecraft's Level: a dimension of the server, whose clock it reads.
package net.minecraft.world.level;

import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.sounds.SoundSource;

public class Level {
    public static final ResourceKey f_46428_ = new ResourceKey(new ResourceLocation("overworld"));
    public final RandomSource f_46441_ = new RandomSource();
    public final MinecraftServer server;
    private final ResourceKey dimension;
    public Level(MinecraftServer server, ResourceKey dimension) { this.server = server; this.dimension = dimension; }
    public ResourceKey m_46472_() { return dimension; }
    public boolean m_5776_() { return false; } // the stand-in has only the server's levels
    public long m_46467_() { return server.gameTime; }
    public long m_46468_() { return server.dayTime; }
    /**
     * Records the sound; nothing plays.
     */
    public void m_5594_(Player except, BlockPos pos, String sound, SoundSource source, float volume, float pitch) { Minecraft.SEEN.add("sound: " + sound + " at " + pos); }

    /**
     * Holds only the location, no registry name.
     */
    public record ResourceKey(ResourceLocation m_135782_) {}
    public record BlockPos(int x, int y, int z) {}
    /**
     * A java.util.Random subclass, unlike the game's RandomSource interface.
     */
    public static class RandomSource extends Random {
        public double m_188500_() { return nextDouble(); }
    }
}
