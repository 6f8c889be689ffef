/*
 * Registers a "divinecheck" command with no arguments that hands the executing entity to
 * DivineCheckProcProcedure.
 */
package net.mcreator.ptd.command;

import net.mcreator.ptd.procedures.DivineCheckProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DivineCheckCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("divinecheck").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// Sources without an entity get a fake player on a server level, so the
					// procedure has an entity to work on. On any other level type the entity stays
					// null.
					if (entity == null && world instanceof ServerLevel serverLevel)
						entity = FakePlayerFactory.getMinecraft(serverLevel);
					DivineCheckProcProcedure.execute(entity);
					// The command returns 0 whatever the procedure does.
					return 0;
				}));
	}
}
