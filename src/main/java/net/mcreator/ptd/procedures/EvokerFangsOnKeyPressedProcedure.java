/*
 * Spawns eight evoker fangs in a row for an entity flagged IsDivine, then locks the move through
 * the FangCooldown capability flag. The flag is set and synced before any fangs spawn, and a task
 * queued with PtdMod.queueServerWork clears it after a delay of 100. Calls made while the flag is
 * set do nothing, which is why the key test sees eight fangs, not sixteen, after two presses.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.LevelAccessor;

public class EvokerFangsOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine
				&& !(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).FangCooldown) {
			{
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FangCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Fang index0 sits at index0 × 1.5 times the x and z components of m_20154_, so a unit
			// component gives points at 1.5, 3 and so on up to 12; y is unchanged, and index0 also
			// goes in as the int argument, which vanilla uses as the warmup delay. Fangs spawn
			// only in a ServerLevel with a LivingEntity owner, though the cooldown is set either
			// way.
			for (int index0 = 1; index0 <= 8; index0++) {
				if (world instanceof ServerLevel _level && entity instanceof LivingEntity _owner)
					_level.m_7967_(new EvokerFangs(_level, x + entity.m_20154_().f_82479_ * index0 * 1.5, y, z + entity.m_20154_().f_82481_ * index0 * 1.5, (float) Math.toRadians(entity.m_146908_()), index0, _owner));
			}
			// The lambda captures entity, so the same player's flag is cleared and synced again;
			// the key test expects it false after waiting 100.
			PtdMod.queueServerWork(100, () -> {
				{
					boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FangCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
