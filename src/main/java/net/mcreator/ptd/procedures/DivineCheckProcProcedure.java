/*
 * Sends the chat line "Player is divine." to a player whose IsDivine flag is set; it does nothing
 * on the client side, for non-players or when the flag is clear.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DivineCheckProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability, the check reads a fresh PlayerVariables, so the outcome rests on
		// that class's default for IsDivine.
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Player is divine."), false);
		}
	}
}
