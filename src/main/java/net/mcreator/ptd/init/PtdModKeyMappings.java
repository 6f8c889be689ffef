/*
 * Defines five client-only key bindings and registers them with the game. Each binding, on a fresh
 * press, both sends a message to the server and runs that message's press action on the local
 * player. A client tick handler polls every binding while no screen is open. Each anonymous
 * KeyMapping keeps its own previous-state flag, so a held key fires once per press.
 */
package net.mcreator.ptd.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.EvokerFangsMessage;
import net.mcreator.ptd.network.GiantAOEUltMessage;
import net.mcreator.ptd.network.ManifestStoneMessage;
import net.mcreator.ptd.network.MassAccumulateMessage;
import net.mcreator.ptd.network.RedFlashMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PtdModKeyMappings {
	// Bound to Z in the misc category. The same override pattern is repeated for each binding
	// below.
	public static final KeyMapping MASS_ACCUMULATE = new KeyMapping("key.ptd.mass_accumulate", GLFW.GLFW_KEY_Z, "key.categories.misc") {
		// Holds the state from the previous setDown call and belongs to this binding alone.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on a change from up to down. Starting from false, a press gives true and
			// fires, then holding repeats true with no effect. Releasing stores false, and the
			// next press fires again.
			if (this.isDownOld != isDown && isDown) {
				// The server copy of the action is driven by the packet. The call below runs the
				// same action at once on the client's own player, with both coordinates set to 0.
				PtdMod.PACKET_HANDLER.sendToServer(new MassAccumulateMessage(0, 0));
				MassAccumulateMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// The flag must be updated after the check, or every repeated down signal would look
			// like a new press.
			this.isDownOld = isDown;
		}
	};
	// Bound to M under the translation key "key.ptd.x".
	public static final KeyMapping MANIFEST_STONE = new KeyMapping("key.ptd.x", GLFW.GLFW_KEY_M, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				PtdMod.PACKET_HANDLER.sendToServer(new ManifestStoneMessage(0, 0));
				ManifestStoneMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	// Bound to R in the gameplay category.
	public static final KeyMapping RED_FLASH = new KeyMapping("key.ptd.red_flash", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				PtdMod.PACKET_HANDLER.sendToServer(new RedFlashMessage(0, 0));
				RedFlashMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	// Bound to G in the gameplay category.
	public static final KeyMapping EVOKER_FANGS = new KeyMapping("key.ptd.evoker_fangs", GLFW.GLFW_KEY_G, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				PtdMod.PACKET_HANDLER.sendToServer(new EvokerFangsMessage(0, 0));
				EvokerFangsMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	// Bound to B in the gameplay category.
	public static final KeyMapping GIANT_AOE_ULT = new KeyMapping("key.ptd.giant_aoe_ult", GLFW.GLFW_KEY_B, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				PtdMod.PACKET_HANDLER.sendToServer(new GiantAOEUltMessage(0, 0));
				GiantAOEUltMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	// Fires on the mod bus at client startup. Only mappings registered here show up in the
	// controls menu.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MASS_ACCUMULATE);
		event.register(MANIFEST_STONE);
		event.register(RED_FLASH);
		event.register(EVOKER_FANGS);
		event.register(GIANT_AOE_ULT);
	}

	// Subscribed on the game event bus, unlike the outer class, because tick events are not posted
	// on the mod bus.
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// While any screen is open no binding is polled, so keys typed in menus do not trigger
			// actions.
			if (Minecraft.m_91087_().f_91080_ == null) {
				MASS_ACCUMULATE.m_90859_();
				MANIFEST_STONE.m_90859_();
				RED_FLASH.m_90859_();
				EVOKER_FANGS.m_90859_();
				GIANT_AOE_ULT.m_90859_();
			}
		}
	}
}
