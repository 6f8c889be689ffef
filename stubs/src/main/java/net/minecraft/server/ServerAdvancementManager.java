// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/**
	 * Reads only criteria names, loading the JSON from the class path on first request.
	 */
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, key -> {
			var json = getClass().getClassLoader().getResourceAsStream("data/" + key.m_135827_() + "/advancements/" + key.m_135815_() + ".json");
			if (json == null)
				return null;
			JsonObject criteria = JsonParser.parseReader(new InputStreamReader(json)).getAsJsonObject().getAsJsonObject("criteria");
			return new Advancement(key, new ArrayList<>(criteria.keySet()));
		});
	}
}
