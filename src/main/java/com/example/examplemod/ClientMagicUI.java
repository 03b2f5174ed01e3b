/*
 * Draws a HUD box near the bottom-left of the screen showing the selected spell's item icon and
 * translated name. currentSpellIndex is the shared selection: ClientSetup changes it and sends it
 * in CastSpellPacket, while this overlay uses it to index both arrays. SPELL_KEYS and ITEM_IDS
 * must therefore keep the same length and order, and that order matches the server's spell cases.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientMagicUI {
    // Public để ClientSetup có thể đọc được số ô đang lựa chọn
    public static int currentSpellIndex = 0;

    // GỌI KEY DỊCH SẴN ĐỂ HIỆN TIẾNG VIỆT/TÊN NGÔN NGỮ CỦA GAME
    public static final String[] SPELL_KEYS = {
            "spell.examplemod.fay_sight",
            "spell.examplemod.gandr",
            "spell.examplemod.rho_aias",
            "spell.examplemod.boundary",
            "spell.examplemod.possess_entity",
            "spell.examplemod.disorientation",
            "spell.examplemod.prediction",
            "spell.examplemod.mystic_staff",
            "spell.examplemod.black_flame",
            "spell.examplemod.fallen_down",
            "spell.examplemod.reality_marble"
    };

    public static final String[] ITEM_IDS = {
            "mahoutsukai:scroll_fay_sight", "mahoutsukai:scroll_gandr",
            "mahoutsukai:scroll_rho_aias", "mahoutsukai:scroll_boundary_raise_enclosure",
            "mahoutsukai:scroll_possess_entity", "mahoutsukai:spatial_disorientation_staff",
            "mahoutsukai:scroll_prediction", "mahoutsukai:mystic_staff",
            "mahoutsukai:scroll_black_flame", "mahoutsukai:scroll_fallen_down",
            "mahoutsukai:scroll_reality_marble"
    };

    /**
     * Draws nothing while the GUI is hidden or there is no local player.
     */
    public static final IGuiOverlay MAGIC_HUD = (gui, guiGraphics, partialTick, width, height) -> {
        Minecraft mc = Minecraft.m_91087_();
        if (!mc.f_91066_.f_92062_ && mc.f_91074_ != null) {
            Font font = mc.f_91062_;
            int x = 10; int y = height - 25;
            int borderColor = 0xFF888888;
            // The border colour marks the tier: index 10 one colour, 8 and 9 another, 5 to 7 a
            // third, 0 to 4 grey. Index 6, for example, fails the first two tests and gets
            // 0xFFFFAA00.
            if (currentSpellIndex >= 10) borderColor = 0xFFFF3333;
            else if (currentSpellIndex >= 8) borderColor = 0xFFAA00AA;
            else if (currentSpellIndex >= 5) borderColor = 0xFFFFAA00;

            // A 20-pixel square in the border colour, then an 18-pixel black square inside it,
            // leaves a 1-pixel frame around the 16-pixel icon drawn at x, y; with a height of 240
            // the icon sits at y 215.
            guiGraphics.m_280509_(x - 2, y - 2, x + 18, y + 18, borderColor);
            guiGraphics.m_280509_(x - 1, y - 1, x + 17, y + 17, 0xFF000000);

            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(ITEM_IDS[currentSpellIndex]));
            if (item != null) guiGraphics.m_280480_(new ItemStack(item), x, y);

            String prefix = I18n.m_118938_("ui.examplemod.magic_prefix");
            String spellName = I18n.m_118938_(SPELL_KEYS[currentSpellIndex]);

            // The § codes colour the prefix and switch the spell name to white.
            String text = "§b" + prefix + " §f" + spellName;
            guiGraphics.m_280056_(font, text, x + 25, y + 4, 0xFFFFFF, true);
        }
    };

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // Registered to draw above the other overlays.
        event.registerAboveAll("magic_hud", MAGIC_HUD);
    }
}
