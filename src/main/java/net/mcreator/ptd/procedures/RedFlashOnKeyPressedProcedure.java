/*
 * Runs the red flash for an entity flagged IsDivine whose redflascooldown is clear. In order, it
 * sets and syncs that flag, sends red flash particles, plays the ptd:elec sound, deals 10 damage
 * to every other living entity found around (x, y, z), and queues clearing the flag after a delay
 * of 200. Because the flag is set first, a second call before the clear returns without effect, as
 * the key test checks with two presses.
 */
package net.mcreator.ptd.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.init.PtdModParticleTypes;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RedFlashOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine
				&& !(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).redflascooldown) {
			{
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.redflascooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a ServerLevel sends the 20 particles; on a client level this step is skipped.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(PtdModParticleTypes.RED_FLASH_PARTICLE.get(), x, y + 1, z, 20, 1, 1, 1, 0);
			if (world instanceof Level _level) {
				// The sound branch follows m_5776_: when false, m_5594_ plays it at the block
				// position with no player; when true, m_7785_ plays it at the raw coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:elec")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:elec")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The search box starts as the single point _center and m_82400_(10) widens it; in the
			// key test a villager 4 away is hit and one 20 away is not.
			Vec3 _center = new Vec3(x, y, z);
			// Entities are sorted by m_20238_ to _center, so nearer ones take damage first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster and non-living entities are skipped; each other one takes 10 from a
				// new DamageSource of type DamageTypes.f_268515_ fetched from the registry, so a
				// villager at 20 health ends at 10 in the key test.
				if (entityiterator != entity && entityiterator instanceof LivingEntity)
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 10);
			}
			PtdMod.queueServerWork(200, () -> {
				{
					boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.redflascooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
