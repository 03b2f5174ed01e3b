// Stand-in for Minecraft's client; SEEN records what reached the player's screen and speakers, and the commands run.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    public static final List<String> SEEN = new ArrayList<>();
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public Player f_91074_;
    public static Minecraft m_91087_() { return INSTANCE; }

    public static class Options {
        public boolean f_92062_;
    }
}
