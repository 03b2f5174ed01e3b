/*
 * Reads commands from standard input, one per line, and drives the mod through the events the game
 * would post: key presses, client and player ticks, XP level changes, dimension moves, offhand
 * changes and HUD draws. The static block builds the client player, registers the scroll items,
 * connects the channel to steve, constructs the mod, puts each client subscriber class on the mod
 * bus or the Forge bus as its annotation says, then posts the key and overlay registration events.
 * main prints what got registered, then for each line runs act and prints what it caused, grouped.
 * The tests call act and read the same static state.
 */
package com.example.examplemod;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's and Forge's part of a singleplayer game on the stand-in: loads the mod once, then acts as told. */
public class ExampleHost {
    /**
     * Declared before steve because level(), called while steve is initialised, reads it; keeping
     * levels in its map means the overworld made here is the same level that "dimension overworld"
     * returns later.
     */
    static final ServerLevel.MinecraftServer server = new ServerLevel.MinecraftServer();
    static final ServerPlayer steve = new ServerPlayer("Steve", level(Level.f_46428_));
    static final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
    static final RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();

    static {
        // The client's player is a separate Player object in steve's level, so changes made to
        // steve do not reach it.
        Minecraft.m_91087_().f_91074_ = new Player("Steve", steve.m_9236_());
        // Each id in ClientMagicUI.ITEM_IDS gets its own Item, so ItemStack lookups by those ids
        // find a registered item.
        for (String id : ClientMagicUI.ITEM_IDS) ForgeRegistries.ITEMS.put(new ResourceLocation(id), new Item());
        // Set before the mod can send anything: every handler the channel runs gets steve as its
        // sender.
        PacketHandler.INSTANCE.connected = steve;
        new ExampleMod();
        MinecraftForge.EventBus modBus = new MinecraftForge.EventBus();
        // Each listed class must carry @Mod.EventBusSubscriber, since getAnnotation gives null
        // otherwise; bus() defaults to FORGE, so only classes naming MOD go to modBus.
        for (Class<?> type : List.of(ClientMagicUI.class, ClientSetup.ClientModBusEvents.class, ClientSetup.ClientForgeEvents.class))
            (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        // Posted only after all subscribers are on modBus, so the keys and overlays lists are
        // filled before main prints them.
        modBus.post(keys);
        modBus.post(overlays);
    }

    /**
     * A dimension's level is made on first request and reused, so the same key always yields the
     * same ServerLevel.
     */
    static ServerLevel level(Level.ResourceKey dimension) { return server.levels.computeIfAbsent(dimension, key -> new ServerLevel(server, key)); }

    /**
     * setDown comes before the post so listeners see the new state; a press counts one click only
     * when the key goes from up to down.
     */
    static void key(KeyMapping key, boolean down) {
        key.setDown(down);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    /**
     * Each call posts START then END; player ticks go out only for game ticks, so press and
     * release move no clock and post no player tick.
     */
    static void tick(boolean game) {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
            if (game) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, steve));
        }
    }

    /**
     * "tick 3", say, bumps both clocks and posts a full round of ticks three times; a command
     * needing a number throws NumberFormatException when its argument is missing, since arg is
     * then "".
     */
    static void act(String line) {
        String[] words = line.split(" ");
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "level" -> {
                int levels = Integer.parseInt(arg);
                // The event goes out before the level changes, so listeners still see the old
                // level; the level is then clamped at 0: from 5, "level -12" leaves 0 though the
                // event carried -12.
                MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.LevelChange(steve, levels));
                steve.f_36078_ = Math.max(0, steve.f_36078_ + levels);
            }
            case "switch" -> { key(ClientSetup.SWITCH_KEY, true); key(ClientSetup.SWITCH_KEY, false); }
            case "press", "release" -> { key(ClientSetup.MAGIC_KEY, words[0].equals("press")); tick(false); }
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(arg); i++) { server.gameTime++; server.dayTime++; tick(true); }
            }
            case "time" -> server.dayTime = Long.parseLong(arg);
            // Keeps the coordinates and zeroes the rotation; an id without a namespace lands in
            // minecraft.
            case "dimension" -> steve.m_8999_(level(new Level.ResourceKey(new ResourceLocation(arg))), steve.m_20185_(), steve.m_20186_(), steve.m_20189_(), 0, 0);
            // An unknown id gets a new Item registered under it, so the offhand stack always
            // prints as that id.
            case "offhand" -> steve.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ForgeRegistries.ITEMS.computeIfAbsent(new ResourceLocation(arg), id -> new Item())));
            case "f1" -> Minecraft.m_91087_().f_91066_.f_92062_ ^= true;
            // Draws every registered overlay with no gui object, partial tick 0 and an 854x480
            // screen.
            case "hud" -> overlays.overlays.values().forEach(overlay -> overlay.render(null, new IGuiOverlay.GuiGraphics(), 0, 854, 480));
            default -> System.out.println("unknown: " + line);
        }
    }

    /**
     * Index 0 is the offhand, index 1 the dimension and coordinates; main compares the two arrays
     * index by index.
     */
    static String[] state() {
        return new String[] {"offhand: " + steve.m_21120_(InteractionHand.OFF_HAND),
                "at: " + steve.m_9236_().m_46472_().m_135782_() + " " + steve.m_20185_() + " " + steve.m_20186_() + " " + steve.m_20189_()};
    }

    public static void main(String[] args) throws Exception {
        keys.keys.forEach(key -> System.out.println("key: " + key));
        overlays.overlays.keySet().forEach(id -> System.out.println("overlay: " + id));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop's update step clears SEEN after each line, so each line prints only its own
        // effects.
        for (String line; (line = in.readLine()) != null; Minecraft.SEEN.clear()) {
            String[] before = state();
            act(line);
            String[] after = state();
            // Changed state lines follow act's own records; the "at: " line keeps its coordinates
            // below because no space precedes that "at".
            for (int i = 0; i < after.length; i++) if (!after[i].equals(before[i])) Minecraft.SEEN.add(after[i]);
            // one line an effect; repeats (each particle, say) are counted, their places left out
            Minecraft.SEEN.stream().map(seen -> seen.replaceFirst(" at .*", ""))
                    .collect(Collectors.groupingBy(Function.identity(), LinkedHashMap::new, Collectors.counting()))
                    .forEach((seen, times) -> System.out.println(times > 1 ? seen + " (" + times + " times)" : seen));
        }
    }
}
