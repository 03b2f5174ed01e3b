// Stand-in for Forge's ForgeRegistries: the host puts the items in ITEMS.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    public static class Registry extends HashMap<ResourceLocation, Item> {
        /**
         * An unknown id gives null here, whereas Forge's item registry returns air.
         */
        public Item getValue(ResourceLocation id) { return get(id); }
        public ResourceLocation getKey(Item item) {
            for (var entry : entrySet()) if (entry.getValue() == item) return entry.getKey();
            return null;
        }
    }
}
