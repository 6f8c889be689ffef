// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public void m_46398_(Abilities abilities) { abilities.f_35936_ = abilities.f_35934_ = this == CREATIVE || this == SPECTATOR; }
	public String m_46405_() { return name().toLowerCase(); }
}
