/*
 * Schedules a periodic integrity loss for divine players, checked at the end phase of every player
 * tick. The decay flag acts as a guard: it is set before one task is queued, so later ticks skip
 * until that task runs 21600 ticks later, lowers integrity by 10 and clears the flag.
 */
package net.mcreator.ptd.procedures;

import javax.annotation.Nullable;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IntegrityDecayProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END runs the check once per tick instead of once for each phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes null for the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine
				&& !(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).decay) {
			{
				// Without this flag, a new delayed task would be queued on every tick while the
				// player is divine.
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.decay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			PtdMod.queueServerWork(21600, () -> {
				{
					// Integrity is read when the task runs, not when it was queued, so changes
					// made in between, such as soul-suck gains, are kept.
					double _setval = (entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).integrity - 10;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.integrity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clearing the flag last lets the next player tick queue the following cycle,
					// giving a 10-point loss every 21600 ticks while the player stays divine.
					boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.decay = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
