/*
 * Trades 999 souls for one philosopher stone. When Souls is at least 999, it strikes a visual-only
 * lightning bolt at the position (server only), gives the stone to a player and subtracts 999.
 * Otherwise, a player whose KnowsTruth flag is set gets an action-bar message, and anyone else
 * gets nothing.
 */
package net.mcreator.ptd.procedures;

import net.mcreator.ptd.init.PtdModItems;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class ManifestStoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The boundary is inclusive, so exactly 999 souls is enough and leaves 0.
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).Souls >= 999) {
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				// Visual-only, so the bolt is shown at the position but does not hurt anything or
				// start fires.
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (entity instanceof Player _player) {
				// The stack is copied and set to count 1. giveItemToPlayer drops it near the
				// player when the inventory has no room.
				ItemStack _stktoadd = new ItemStack(PtdModItems.PHILOSOPHER_STONE.get()).m_41777_();
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			{
				// The value comes from a fresh read of Souls; for example, 1500 becomes 501.
				double _setval = (entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).Souls - 999;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Souls = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).KnowsTruth) {
			// The trailing true sends the text to the action bar, not to chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You don't have enough souls for this."), true);
		}
	}
}
