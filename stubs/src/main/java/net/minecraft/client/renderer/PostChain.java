// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

public class PostChain {
	private final String name;

	public PostChain(String name) { this.name = name; }
	public String m_110022_() { return name; }
}
