/*
 * Returns true once Souls reaches 888, which is 16 × 55.5, one SoulKeeper step above the previous
 * bar; null gives false.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.world.entity.Entity;

public class SoulsBarProc16Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).Souls >= 888) {
			return true;
		}
		return false;
	}
}
