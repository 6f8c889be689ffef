// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	public final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128379_(String key, boolean value) { tags.put(key, value); }
	public void m_128347_(String key, double value) { tags.put(key, value); }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public void m_128365_(String key, Tag value) { tags.put(key, value); }
	/**
	 * A value of another type throws ClassCastException here, where Minecraft returns the default.
	 */
	public boolean m_128471_(String key) { return (Boolean) tags.getOrDefault(key, false); }
	public double m_128459_(String key) { return (Double) tags.getOrDefault(key, 0.0); }
	public String m_128461_(String key) { return (String) tags.getOrDefault(key, ""); }
	public CompoundTag m_128469_(String key) { return (CompoundTag) tags.getOrDefault(key, new CompoundTag()); }
}
