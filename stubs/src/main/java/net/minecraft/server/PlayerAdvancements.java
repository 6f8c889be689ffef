// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.main.Main;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress m_135996_(Advancement advancement) { return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.m_138325_())); }

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress done = m_135996_(advancement);
		boolean granted = done.m_8196_(criterion);
		// Completion only prints a line, and no rewards are granted as in Minecraft.
		if (granted && done.m_8193_())
			Main.print("advancement", advancement.m_138327_().toString());
		return granted;
	}
}
