// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	/**
	 * Every key gets a new holder here, unlike Minecraft, which throws for an unregistered key.
	 */
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) { return new Holder.Reference<>(key); }
}
