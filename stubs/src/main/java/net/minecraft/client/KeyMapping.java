// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

public class KeyMapping {
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) { this.key = key; }
	public boolean m_90832_(int keysym, int scancode) { return keysym == key; }

	public void m_7249_(boolean isDown) {
		// Counts a click on each press; Minecraft's setDown only stores the state.
		if (isDown && !this.isDown)
			clickCount++;
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
