// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final Map<MobEffect, MobEffectInstance> f_20945_ = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();
	private float health = 20;

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = f_20945_.putIfAbsent(effect.m_19544_(), effect);
		if (old != null)
			return old.m_19558_(effect);
		effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
		return true;
	}

	public boolean m_21195_(MobEffect effect) { return f_20945_.remove(effect) != null; }

	public boolean m_21219_() {
		boolean any = !f_20945_.isEmpty();
		f_20945_.clear();
		return any;
	}

	public float m_21223_() { return health; }
	/**
	 * Health is clamped to a fixed 20 here, not to the max-health attribute as in Minecraft.
	 */
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, 20)); }

	public boolean m_6469_(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		m_21153_(health - amount);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	/**
	 * Removes the entity at once; Minecraft removes a dying entity after its 20-tick death
	 * animation.
	 */
	public void m_6667_(DamageSource source) { m_146870_(); }

	public void m_8119_() {
		super.m_8119_();
		f_20945_.values().removeIf(effect -> !effect.m_19552_(this, null));
	}
}
