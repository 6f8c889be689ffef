// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private double x, y, z;
	private float yRot;
	public int f_19797_;
	private int remainingFireTicks;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (removed)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * Only Forge capabilities and subclass data are written; position, rotation and other base
	 * entity fields are not saved as Minecraft does.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> { if (provider instanceof ICapabilitySerializable<?> s) caps.m_128365_(key.toString(), s.serializeNBT()); });
		tag.m_128365_("ForgeCaps", caps);
		m_7380_(tag);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		capabilities.forEach((key, provider) -> { if (provider instanceof ICapabilitySerializable s) s.deserializeNBT(tag.m_128469_("ForgeCaps").m_128469_(key.toString())); });
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {}
	protected void m_7378_(CompoundTag tag) {}

	public void m_8119_() {
		f_19797_++;
		// Burning only counts down here; Minecraft also deals fire damage every 20 ticks.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public float m_146908_() { return yRot; }
	public Vec2 m_20155_() { return new Vec2(0, yRot); }
	/**
	 * Pitch is always zero here, so the vector stays horizontal.
	 */
	public Vec3 m_20154_() { return new Vec3(-Math.sin(Math.toRadians(yRot)), 0, Math.cos(Math.toRadians(yRot))); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
	public double m_20238_(Vec3 pos) { return m_20182_().m_82557_(pos); }
	/**
	 * No armor dampening is applied here, as it is in Minecraft.
	 */
	public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
	public int m_20094_() { return remainingFireTicks; }
	public Component m_7755_() { return Component.m_237113_(type.toString()); }
	public Component m_5446_() { return m_7755_(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }
	public void revive() { removed = false; }
}
