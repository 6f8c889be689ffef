/*
 * Sets the creative flag in an entity's player-variables capability to false, then syncs the
 * variables.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.world.entity.Entity;

public class DisableCreativeProcedure {

	public static void execute(Entity entity) {
		// A null entity, which the disable command passes when it finds no entity, is ignored.
		if (entity == null)
			return;
		// Entities without the capability are left unchanged.
		entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creative = false;
			capability.syncPlayerVariables(entity);
		});
	}

}
