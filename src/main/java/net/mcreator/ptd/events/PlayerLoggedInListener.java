/*
 * On login, restores the DIVINE custom game mode for any server player whose stored capability
 * marks them as divine.
 */
package net.mcreator.ptd.events;

import net.mcreator.ptd.CustomGameMode;
import net.mcreator.ptd.network.PtdModVariables;
import net.mcreator.ptd.util.CustomGameModeUtil;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerLoggedInListener {
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // A player without the capability counts as not divine.
            boolean isDivine = player.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .map(capability -> capability.IsDivine)
                .orElse(false);

            // Only the true case acts. A player who is not divine keeps whatever mode they log in
            // with.
            if (isDivine) {
                CustomGameModeUtil.setCustomGameMode(player, CustomGameMode.DIVINE);
            }
        }
    }
}
