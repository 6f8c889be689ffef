// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	/**
	 * Holds only a key, never a bound value.
	 */
	class Reference<T> implements Holder<T> {
		public final ResourceKey<T> key;

		public Reference(ResourceKey<T> key) { this.key = key; }
	}
}
