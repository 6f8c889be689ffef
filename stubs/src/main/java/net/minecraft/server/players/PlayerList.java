// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	public final Map<String, Integer> ops = new HashMap<>();
	/**
	 * Saved data is held only in memory, not written to player files as in Minecraft.
	 */
	private final Map<String, CompoundTag> playerData = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) { this.server = server; }
	public List<ServerPlayer> m_11314_() { return players; }
	public ServerPlayer m_11255_(String name) { return players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElse(null); }

	public ServerPlayer placeNewPlayer(String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		if (playerData.containsKey(name))
			player.m_20258_(playerData.get(name));
		players.add(player);
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void m_11286_(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		playerData.put(player.m_7755_().getString(), player.m_20240_(new CompoundTag()));
		players.remove(player);
		player.m_146870_();
	}

	/**
	 * Only the game mode carries over to the new player; Minecraft also copies state through
	 * restoreFrom.
	 */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		old.m_146870_();
		server.m_129783_().entities.remove(old);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_7755_().getString());
		player.f_8941_.m_143473_(old.f_8941_.m_9290_());
		player.f_8941_.m_9290_().m_46398_(player.m_150110_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		players.set(players.indexOf(old), player);
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}
}
