/*
 * Hooks into command registration and hands the dispatcher to CommandCustomGamemode so that its
 * "gamemode" command is added.
 */
package net.mcreator.ptd.events;

import net.mcreator.ptd.command.CommandCustomGamemode;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CustomCommandEventHandler {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandCustomGamemode.register(event.getDispatcher());
    }
}
