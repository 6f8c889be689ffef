/*
 * Adds 55.5 to the entity's Souls and syncs it. The value is read with a fallback default but
 * written only when the capability exists.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.world.entity.Entity;

public class SoulKeeperRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// For example, 500 becomes 555.5, which passes the 555 threshold in
			// SoulsBarProc10Procedure.
			double _setval = (entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).Souls + 55.5;
			entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Souls = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
