// Stand-in for Forge 47 (Minecraft 1.20.1): holds only what ptd calls.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
