// Stand-in for Minecraft 1.20.1: holds only what ptd calls.
package net.minecraft.client.gui;

public class Font {
}
