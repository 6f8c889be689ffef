/*
 * Applies a CustomGameMode to a server player through its capability. DIVINE sets IsDivine, null
 * clears it, and any other value sets the GameType whose name matches, which must exist or valueOf
 * throws IllegalArgumentException. Those other values leave IsDivine untouched, and the capability
 * is synced in all three cases.
 */
package net.mcreator.ptd.util;

import net.mcreator.ptd.CustomGameMode;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class CustomGameModeUtil {
	public static void setCustomGameMode(ServerPlayer player, CustomGameMode customGameMode) {
		player.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (customGameMode == CustomGameMode.DIVINE) {
				capability.IsDivine = true;
			} else if (customGameMode == null) {
				capability.IsDivine = false;
			} else {
				player.m_143403_(GameType.valueOf(customGameMode.name()));
			}
			capability.syncPlayerVariables(player);
		});
	}
}
