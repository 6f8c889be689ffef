/*
 * Returns whether the entity's KnowsTruth flag is set, the flag
 * MassAccumulateOnKeyPressedProcedure requires; a null entity gives false.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.world.entity.Entity;

public class SoulOverlayProcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).KnowsTruth) {
			return true;
		}
		return false;
	}
}
