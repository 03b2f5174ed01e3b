// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(String name, ServerLevel level) { super(name, level); }
    /**
     * Only sets level, position and rotation.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level; this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot;
    }
}
