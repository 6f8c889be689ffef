// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
	private PostChain postEffect;

	public PostChain m_109149_() { return postEffect; }
	/**
	 * Stores only the name; no shader is loaded or checked.
	 */
	public void m_109128_(ResourceLocation location) { postEffect = new PostChain(location.toString()); }
	public void m_109086_() { postEffect = null; }
}
