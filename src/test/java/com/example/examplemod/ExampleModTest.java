/*
 * JUnit tests that drive the mod through ExampleHost.act and check what lands in Minecraft.SEEN,
 * steve's persistent data, his offhand and his position. All tests share one static world built
 * once by ExampleHost, so reset runs before each one and puts back the dimension, level, offhand,
 * saved data, clocks, chosen spell and recorded output.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleHost.act;
import static com.example.examplemod.ExampleHost.steve;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Locale;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExampleModTest {
    static final List<String> seen = Minecraft.SEEN;
    static final CompoundTag data = steve.getPersistentData();

    @BeforeEach
    void reset() {
        // Comes first because some tests leave steve in another dimension; seen is cleared last,
        // so anything recorded during setup is dropped.
        act("dimension overworld");
        // Level 100 is well above the level 10 that refusedCastsChangeNothing shows a spell can
        // require.
        steve.f_36078_ = 100;
        steve.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        data.clear();
        ExampleHost.server.gameTime = ExampleHost.server.dayTime = 1;
        // Index 1 is the Gandr scroll that hudShowsTheChosenSpell expects.
        ClientMagicUI.currentSpellIndex = 1;
        seen.clear();
    }

    static String offhand() { return steve.m_21120_(InteractionHand.OFF_HAND).toString(); }
    static long count(String prefix) { return seen.stream().filter(line -> line.startsWith(prefix)).count(); }

    @Test
    void controlsAreRegistered() {
        // The keys appear in registration order: cast first, then switch.
        assertEquals("[key.examplemod.cast_magic 82 key.categories.examplemod, key.examplemod.switch_magic 90 key.categories.examplemod]", ExampleHost.keys.keys.toString());
    }

    @Test
    void switchSelectsTheNextSpellAndWraps() {
        act("switch");
        assertEquals(2, ClientMagicUI.currentSpellIndex);
        assertEquals(List.of("sound: f_11713_"), seen);
        // Index 10 wraps to 0 on the next switch.
        ClientMagicUI.currentSpellIndex = 10;
        act("switch");
        assertEquals(0, ClientMagicUI.currentSpellIndex);
    }

    @Test
    void hudShowsTheChosenSpell() {
        act("hud");
        // In draw order: outer fill, inner fill, item icon, then label.
        assertEquals(List.of("hud: fill 8 453 28 473 ff888888", "hud: fill 9 454 27 472 ff000000",
                "hud: item mahoutsukai:scroll_gandr at 10 455", "hud: text §bSpell: §fGandr at 35 459"), seen);
    }

    @Test
    void frameColourTiers() {
        // colours[i] is expected for spells[i], so indices 5 and 7 share a frame colour and 8 and
        // 9 another; only the first draw, the outer fill, is checked.
        String[] colours = {"ff888888", "ffffaa00", "ffffaa00", "ffaa00aa", "ffaa00aa", "ffff3333"};
        int[] spells = {4, 5, 7, 8, 9, 10};
        for (int i = 0; i < spells.length; i++) {
            seen.clear();
            ClientMagicUI.currentSpellIndex = spells[i];
            act("hud");
            assertTrue(seen.get(0).endsWith(colours[i]), seen.get(0));
        }
    }

    @Test
    void hudHiddenByF1OrWithoutPlayer() {
        // F1 is toggled back so later tests draw the HUD again.
        act("f1"); act("hud"); act("f1");
        Player player = Minecraft.m_91087_().f_91074_;
        // The player is put back before the assertion, so a failure still leaves later tests a
        // client player.
        Minecraft.m_91087_().f_91074_ = null;
        act("hud");
        Minecraft.m_91087_().f_91074_ = player;
        assertEquals(List.of(), seen);
    }

    @Test
    void castSummonsAndCoolsDownInUsFormat() {
        act("offhand minecraft:stick");
        ClientMagicUI.currentSpellIndex = 2;
        act("press");
        assertEquals("mahoutsukai:scroll_rho_aias", offhand());
        assertEquals("minecraft:stick", data.m_128469_("IsekaiSavedOffhand").get("id"));
        // The cooldown reads 41 while game time is 1; after the ten ticks below, game time is 11,
        // leaving 30 ticks, the 1.5 s asserted at the end.
        assertEquals(41, data.m_128454_("IsekaiSummonCooldown"));
        assertEquals(List.of(1L, 36L, 36L), List.of(count("sound: f_11887_"), count("particles: f_123809_ 1"), count("particles: f_123771_ 1")));
        act("release");
        act("tick 10");
        Locale locale = Locale.getDefault();
        // Under a German default locale "1,5" would be printed; the assertion asks for "1.5" all
        // the same.
        Locale.setDefault(Locale.GERMANY);
        act("press");
        Locale.setDefault(locale);
        act("release");
        assertTrue(seen.contains("actionbar: The spell is cooling down: 1.5 s left"), seen.toString());
    }

    @Test
    void releaseGivesBackTheOffhandOnce() {
        act("offhand minecraft:stick");
        act("press");
        // The key is held for 30 game ticks; two ticks after release the stick is back and the
        // cast sound was heard once.
        act("tick 30");
        act("release");
        act("tick 2");
        assertEquals("minecraft:stick", offhand());
        assertEquals(1, count("sound: f_11887_"));
        // At level 0 the next press is refused, and the stick stays in the offhand.
        steve.f_36078_ = 0;
        act("press");
        act("release");
        assertEquals("minecraft:stick", offhand());
    }

    @Test
    void refusedCastsChangeNothing() {
        // One level below the 10 the refusal message names.
        steve.f_36078_ = 9;
        act("press"); act("release");
        assertEquals(List.of("chat: You need level 10 for this spell"), seen);
        steve.f_36078_ = 100;
        // Without its scroll item the summon fails: the HUD draws the label but no icon, the
        // offhand stays empty and no cooldown is saved.
        var gandr = ForgeRegistries.ITEMS.remove(new ResourceLocation("mahoutsukai:scroll_gandr"));
        act("press"); act("release"); act("hud");
        ForgeRegistries.ITEMS.put(new ResourceLocation("mahoutsukai:scroll_gandr"), gandr);
        assertEquals(0, count("hud: item"));
        assertEquals(1, count("hud: text §bSpell: §fGandr"));
        assertEquals("empty", offhand());
        assertFalse(data.m_128441_("IsekaiSummonCooldown"));
    }

    @Test
    void realityMarbleSendsThePlayerHome() {
        act("dimension examplemod:inner_reality_marble");
        act("press"); act("release");
        assertEquals(Level.f_46428_, steve.m_9236_().m_46472_());
        // Sent home, steve lands in the overworld at y 100.
        assertEquals(100.0, steve.m_20186_());
        assertEquals(List.of("chat: The Reality Marble casts you out: back to the Overworld!"), seen);
        assertFalse(data.m_128441_("IsekaiSummonCooldown"));
    }

    @Test
    void capacityFollowsTheLevelReached() {
        steve.f_36078_ = 0;
        // From level 0 to 11, then +1 arrives while the level is still 11 and the command names
        // 1200; dropping by 12 to 0 sends nothing.
        act("level 11");
        seen.clear();
        act("level 1");
        assertEquals(List.of("command: maxmahou Steve 1200"), seen);
        seen.clear();
        act("level -12");
        assertEquals(List.of(), seen);
    }

    @Test
    void manaRefillsOncePerDay() {
        steve.f_36078_ = 3;
        // Day time starts at 1, so 18 ticks reach 19 with nothing sent; the tick reaching 20 sends
        // the three lines.
        act("tick 18");
        assertEquals(List.of(), seen);
        act("tick 1");
        assertEquals(List.of("command: maxmahou Steve 300", "command: mahouset Steve mahou 300", "chat: A new day: your mana is full again"), seen);
        // seen is not cleared from here on, so sizes add up: after the jump to 24000 neither level
        // 0 nor level 3 adds lines, and setting the time back to 0 lets the next 20 ticks add the
        // three again.
        act("tick 20");
        act("time 24000");
        steve.f_36078_ = 0;
        act("tick 20");
        steve.f_36078_ = 3;
        act("tick 20");
        assertEquals(3, seen.size());
        act("time 0");
        act("tick 20");
        assertEquals(6, seen.size());
    }
}
