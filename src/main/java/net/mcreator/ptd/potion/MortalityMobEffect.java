/*
 * A harmful mob effect whose m_6385_ override runs MortalityEffectStartedappliedProcedure with the
 * affected entity, its level and the three values read from it.
 */
package net.mcreator.ptd.potion;

import net.mcreator.ptd.procedures.MortalityEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MortalityMobEffect extends MobEffect {
	public MortalityMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call runs first, so its own work is done before the procedure runs.
		super.m_6385_(entity, attributeMap, amplifier);
		MortalityEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
