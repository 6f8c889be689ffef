/*
 * For an entity whose IsDivine flag is set, switches a server player to creative mode and queues a
 * return to survival 20 ticks later. Otherwise nothing happens.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RCreativeMenuOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_143403_(GameType.CREATIVE);
			// The return always goes to survival, whatever mode the player had before the switch.
			PtdMod.queueServerWork(20, () -> {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_143403_(GameType.SURVIVAL);
			});
		}
	}
}
