/*
 * Passes a player and a CustomGameMode straight to CustomGameModeUtil.setCustomGameMode, adding no
 * checks or logic of its own.
 */
package net.mcreator.ptd;

import net.mcreator.ptd.util.CustomGameModeUtil;
import net.minecraft.server.level.ServerPlayer;

public class CustomGameModeLogic {
    public static void handleCustomGameMode(ServerPlayer player, CustomGameMode customGameMode) {
        CustomGameModeUtil.setCustomGameMode(player, customGameMode);
    }
}
