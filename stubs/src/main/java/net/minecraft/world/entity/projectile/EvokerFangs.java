// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class EvokerFangs extends Entity {
	private final LivingEntity owner;
	private int warmupDelayTicks;

	public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
		super(EntityType.f_20569_, level);
		this.warmupDelayTicks = warmupDelay;
		this.owner = owner;
		m_6034_(x, y, z);
	}

	public void m_8119_() {
		super.m_8119_();
		if (--warmupDelayTicks == 0)
			for (LivingEntity target : m_9236_().m_6443_(LivingEntity.class, new AABB(m_20182_(), m_20182_()).m_82400_(1), e -> e != owner))
				target.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 6);
		if (warmupDelayTicks < -20)
			m_146870_();
	}
}
