/*
 * Acts only on entities whose IsDivine flag is set. It plays a heartbeat sound and raises
 * mortaleffect. After 2 ticks it forces a server player into survival mode. After 10 ticks it
 * clears mortaleffect and removes all active effects from a living entity. Entities without the
 * flag are left untouched.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MortalityEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:heartbeat")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:heartbeat")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// mortaleffect stays true for about 10 ticks, until the first queued task
					// below clears it.
					capability.mortaleffect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Written first but runs after the 2-tick task below, because it is queued with the
			// longer delay.
			PtdMod.queueServerWork(10, () -> {
				{
					final boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mortaleffect = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
			});
			// Only a ServerPlayer's game mode is set; other entities skip this step.
			PtdMod.queueServerWork(2, () -> {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_143403_(GameType.SURVIVAL);
			});
		}
	}
}
