// Stand-in for Minecraft's ItemStack: one item, saved and read back by its registered id.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * No count; saves and prints only its id, unlike the game's.
 */
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    public ItemStack(Item item) { this.item = item; }
    public CompoundTag m_41739_(CompoundTag tag) {
        if (item != null) tag.m_128365_("id", toString());
        return tag;
    }
    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = tag.get("id") instanceof String id ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)) : null;
        return item == null ? f_41583_ : new ItemStack(item);
    }
    @Override public String toString() { return item == null ? "empty" : String.valueOf(ForgeRegistries.ITEMS.getKey(item)); }
}
