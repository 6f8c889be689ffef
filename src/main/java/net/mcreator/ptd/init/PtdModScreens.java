/*
 * At client setup, binds each registered menu type to the screen class that draws it.
 */
package net.mcreator.ptd.init;

import net.mcreator.ptd.client.gui.DivineInstructionScreen;
import net.mcreator.ptd.client.gui.LimitlessExchangeScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PtdModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread after parallel mod setup. The menu types
		// must already exist for get() to succeed.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(PtdModMenus.LIMITLESS_EXCHANGE.get(), LimitlessExchangeScreen::new);
			MenuScreens.m_96206_(PtdModMenus.DIVINE_INSTRUCTION.get(), DivineInstructionScreen::new);
		});
	}
}
