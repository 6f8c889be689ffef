// Stand-in for Minecraft 1.20.1.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Language INSTANCE = new Language();
	public final Map<String, String> storage = new HashMap<>();

	public static Language m_128107_() { return INSTANCE; }
	public String m_118919_(String key) { return storage.getOrDefault(key, key); }
}
