// Stand-in for Minecraft's Item: the host registers one under each id in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

public class Item {}
