package net.mcreator.ptd.events;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerGameModeChangeListener {

    @SubscribeEvent
    public static void onPlayerChangeGameMode(PlayerEvent.PlayerChangeGameModeEvent event) {
        // Only server players are handled
        if (event.getEntity() instanceof ServerPlayer player) {
            // Players without the capability count as not divine, so nothing is removed for them.
            boolean wasDivine = player.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .map(capability -> capability.IsDivine).orElse(false);

            // Check only if the player was divine and the new game mode is not creative
            if (wasDivine && event.getNewGameMode() != GameType.CREATIVE) {
                // Set IsDivine to false and remove effects for this player only
                player.m_21195_(MobEffects.f_19605_);
                player.m_21195_(MobEffects.f_19606_);
                player.m_21195_(MobEffects.f_19608_);
                player.m_21195_(MobEffects.f_19618_);
                player.m_21195_(MobEffects.f_19607_);

                // The flag is cleared only after the effects are removed. syncPlayerVariables is
                // called right after the change so the updated value is propagated.
                player.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.IsDivine = false;
                        capability.syncPlayerVariables(player);
                    });
            }
        }
    }
}
