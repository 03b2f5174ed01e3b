// Stand-in for Forge's PlayerXpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerXpEvent {
    public static class LevelChange extends PlayerXpEvent {
        private final Player player;
        /**
         * Final here; Forge's event offers setLevels.
         */
        private final int levels;
        public LevelChange(Player player, int levels) { this.player = player; this.levels = levels; }
        public Player getEntity() { return player; }
        public int getLevels() { return levels; }
    }
}
