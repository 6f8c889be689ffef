// Stand-in for Brigadier (Minecraft 1.20.1): holds only what ptd calls.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
