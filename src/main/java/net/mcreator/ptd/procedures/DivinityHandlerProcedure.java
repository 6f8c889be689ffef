/*
 * Each player tick, at the END phase, reads the player's PtdModVariables and acts on the IsDivine
 * flag. While divine, the player's GameType is saved once as a number in originalGameMode,
 * CREATIVE is applied, two ability fields are cleared and five effects are added. While not
 * divine, a saved number is turned back into a GameType, applied, and reset to the -1.0 sentinel.
 * With no saved number, a player outside CREATIVE, SPECTATOR and ADVENTURE is set to SURVIVAL. The
 * public execute(Entity) runs the same logic with no event.
 */
package net.mcreator.ptd.procedures;

import javax.annotation.Nullable;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DivinityHandlerProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering to one phase keeps the logic from running twice per tick.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player);
        }
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;

        // If the entity lacks the capability, a new PlayerVariables is used, so the writes below
        // go to that new object rather than one obtained from the entity.
        PtdModVariables.PlayerVariables variables = entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new PtdModVariables.PlayerVariables());

        // Read once, so every branch below follows the same value even after originalGameMode
        // changes.
        boolean isDivine = variables.IsDivine;

        // Store original GameMode if not already stored
        if (isDivine && variables.originalGameMode == -1.0) {
            // The -1.0 check makes this save happen only on the first divine tick, so the CREATIVE
            // applied below is never saved as the original.
            if (entity instanceof ServerPlayer serverPlayer) {
                // Store current gamemode as number
                variables.originalGameMode = getGameModeAsNumber(serverPlayer.f_8941_.m_9290_());
                variables.syncPlayerVariables(entity);
            }
        }

        if (isDivine) {
            // Set to Creative if divine
            if (entity instanceof ServerPlayer serverPlayer)
                serverPlayer.m_143403_(GameType.CREATIVE);
            if (entity instanceof Player player) {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35934_ = false;
                player.m_6885_();
            }

            // Apply divine effects
            if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
                // These run on every divine tick, so each effect is added again on each tick.
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 1000, false, false));
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 9999999, 1000, false, false));
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 9999999, 1000, false, false));
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 9999999, 1000, false, false));
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 9999999, 1000, false, false));

            }

        } else {
            // Restore original GameMode if not divine
            if (entity instanceof ServerPlayer serverPlayer && variables.originalGameMode != -1.0) {
                // Example: a player in ADVENTURE when made divine stored 3, which maps back to
                // ADVENTURE here.
                serverPlayer.m_143403_(getNumberAsGameMode((int) variables.originalGameMode));
                // With the sentinel back, the next divine period saves a fresh original, and the
                // final block below also runs on this same tick.
                variables.originalGameMode = -1.0; // Reset after restore
                variables.syncPlayerVariables(entity);
            }
            if (entity instanceof Player player) {
                // Both fields become true only when m_7500_() or m_5833_() returns true.
                player.m_150110_().f_35936_ = player.m_7500_() || player.m_5833_();
                player.m_150110_().f_35934_ = player.m_7500_() || player.m_5833_();
                player.m_6885_();
            }
        }

        // Default to Survival if no original mode set
        if (entity instanceof ServerPlayer serverPlayer && !isDivine && variables.originalGameMode == -1.0) {
            GameType currentGameType = serverPlayer.f_8941_.m_9290_();
            // Only a GameType other than these three leads to SURVIVAL, so SURVIVAL itself is set
            // again on each tick.
            if (currentGameType != GameType.CREATIVE && currentGameType != GameType.SPECTATOR && currentGameType != GameType.ADVENTURE) {
                serverPlayer.m_143403_(GameType.SURVIVAL);
            }
        }
    }

    // Convert GameType to number
    private static int getGameModeAsNumber(GameType gameType) {
        // These numbers must stay paired with getNumberAsGameMode, where SPECTATOR is also 2 and
        // ADVENTURE 3, so a stored value round-trips. An unmatched GameType gives -1, the
        // not-stored sentinel, so the save is tried again on the next tick.
        if (gameType == GameType.SURVIVAL) {
            return 0;
        } else if (gameType == GameType.CREATIVE) {
            return 1;
        } else if (gameType == GameType.ADVENTURE) {
            return 3;
        } else if (gameType == GameType.SPECTATOR) {
            return 2;
        }
        return -1;
    }

    // Convert number back to GameType
    private static GameType getNumberAsGameMode(int number) {
        switch (number) {
            case 0:
                return GameType.SURVIVAL;
            case 1:
                return GameType.CREATIVE;
            case 2:
                return GameType.SPECTATOR;
            case 3:
                return GameType.ADVENTURE;
            // Any other number, -1 included, falls back to SURVIVAL.
            default:
                return GameType.SURVIVAL;
        }
    }

}
