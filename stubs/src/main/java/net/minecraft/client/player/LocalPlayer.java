// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
	public GameType gameType = GameType.SURVIVAL;

	public LocalPlayer(ClientLevel level, String name) { super(level, name); }
	public boolean m_7500_() { return gameType == GameType.CREATIVE; }
	public boolean m_5833_() { return gameType == GameType.SPECTATOR; }

	public void m_6915_() {
		// Runs the server-side close as a queued task instead of sending Minecraft's close packet.
		Minecraft.m_91087_().toServer(player -> player.m_9230_());
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
