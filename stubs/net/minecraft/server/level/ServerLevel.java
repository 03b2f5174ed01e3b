// Stand-in for Minecraft's ServerLevel, with the MinecraftServer that keeps the levels by key and the clock.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, ResourceKey dimension) { super(server, dimension); }
    /**
     * Records the particles instead of sending them to players.
     */
    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Minecraft.SEEN.add("particles: " + type + " " + count + " at " + x + " " + y + " " + z);
    }

    public static class MinecraftServer {
        public final Map<ResourceKey, ServerLevel> levels = new HashMap<>();
        public long gameTime, dayTime;
        public ServerLevel m_129880_(ResourceKey dimension) { return levels.get(dimension); }
        public Commands m_129892_() { return new Commands(); }
        public CommandSourceStack m_129893_() { return new CommandSourceStack(); }
    }
    public static class CommandSourceStack {
        public CommandSourceStack m_81324_() { return this; }
    }
    public static class Commands {
        /**
         * Records the command without running it.
         */
        public void m_230957_(CommandSourceStack source, String command) { Minecraft.SEEN.add("command: " + command); }
    }
}
