// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Stores plain Objects; the game's CompoundTag holds only Tags.
 */
public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public void m_128473_(String key) { remove(key); }
    public long m_128454_(String key) { return get(key) instanceof Long value ? value : 0; }
    public void m_128356_(String key, long value) { put(key, value); }
    public void m_128365_(String key, Object tag) { put(key, tag); }
}
