// Stand-in for Forge's IGuiOverlay, with the GuiGraphics it draws on, which records each draw.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.item.ItemStack;

public interface IGuiOverlay {
    void render(Object forgeGui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight);

    /**
     * Only records draws as text; text colour and shadow are dropped.
     */
    class GuiGraphics {
        public void m_280509_(int x1, int y1, int x2, int y2, int argb) { Minecraft.SEEN.add(String.format("hud: fill %d %d %d %d %08x", x1, y1, x2, y2, argb)); }
        public void m_280480_(ItemStack stack, int x, int y) { Minecraft.SEEN.add("hud: item " + stack + " at " + x + " " + y); }
        public void m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) { Minecraft.SEEN.add("hud: text " + text + " at " + x + " " + y); }
    }
}
