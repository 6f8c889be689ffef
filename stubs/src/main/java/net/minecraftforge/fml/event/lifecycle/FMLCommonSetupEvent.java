// Stand-in for Forge 47 (Minecraft 1.20.1): holds only what ptd calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
