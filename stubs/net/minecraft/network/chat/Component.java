// Stand-in for Minecraft's Component: a language key and its arguments, read as text through I18n.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

public record Component(String key, Object... args) {
    public static Component m_237115_(String key) { return new Component(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public String getString() { return I18n.m_118938_(key, args); }
}
