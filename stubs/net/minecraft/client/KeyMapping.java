// Stand-in for Minecraft's KeyMapping; the host presses and lets go of it with setDown.
package net.minecraft.client;

public class KeyMapping {
    private final String name, category;
    private final int key;
    private boolean down;
    private int clicks;
    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }
    public void setDown(boolean down) {
        if (down && !this.down) clicks++;
        this.down = down;
    }
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
    public boolean m_90857_() { return down; }
    @Override public String toString() { return name + " " + key + " " + category; }
}
