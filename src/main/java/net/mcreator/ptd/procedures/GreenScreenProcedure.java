/*
 * At the end of each player tick, on the client only, turns a post-processing shader on or off to
 * match the player's mortaleffect flag. The creeper shader loads when the flag is set and no
 * effect is active. When the flag is clear, any active effect is shut down.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GreenScreenProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to the END phase makes this run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && (entity instanceof Player)) {
			if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).mortaleffect) {
				// The null check keeps the shader from being reloaded every tick while the flag
				// stays set.
				if (Minecraft.m_91087_().f_91063_.m_109149_() == null) {
					Minecraft.m_91087_().f_91063_.m_109128_((new ResourceLocation("minecraft:shaders/post/creeper.json")));
				}
			} else {
				// This removes whatever post effect is active, including one loaded by other code.
				if (Minecraft.m_91087_().f_91063_.m_109149_() != null) {
					Minecraft.m_91087_().f_91063_.m_109086_();
				}
			}
		}
	}
}
