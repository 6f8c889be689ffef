/*
 * Paints the mod's HUD from the local player's state whenever RenderGuiEvent.Pre fires. The pieces
 * are an optional full-window black texture, a soul bar left of centre with up to eight segments,
 * an integrity bar right of centre with up to ten segments when the IsDivine flag is set, and
 * three 16 by 16 ready icons in the top left. Each piece appears only when its own procedure
 * returns true for the player, so the procedures alone decide how many segments are lit. Blending
 * is switched on for the whole pass and switched off at the end.
 */
package net.mcreator.ptd.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.ptd.network.PtdModVariables;
import net.mcreator.ptd.procedures.BlackscreenprocProcedure;
import net.mcreator.ptd.procedures.DivineHealthProc10Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc1Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc2Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc3Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc4Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc5Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc6Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc7Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc8Procedure;
import net.mcreator.ptd.procedures.DivineHealthProc9Procedure;
import net.mcreator.ptd.procedures.EvokeProcProcedure;
import net.mcreator.ptd.procedures.MassAccumulateIndicatorProcProcedure;
import net.mcreator.ptd.procedures.RedProcProcedure;
import net.mcreator.ptd.procedures.SoulOverlayProcProcedure;
import net.mcreator.ptd.procedures.SoulsBarProc10Procedure;
import net.mcreator.ptd.procedures.SoulsBarProc11Procedure;
import net.mcreator.ptd.procedures.SoulsBarProc12Procedure;
import net.mcreator.ptd.procedures.SoulsBarProc13Procedure;
import net.mcreator.ptd.procedures.SoulsBarProc14Procedure;
import net.mcreator.ptd.procedures.SoulsBarProc15Procedure;
import net.mcreator.ptd.procedures.SoulsBarProc16Procedure;
import net.mcreator.ptd.procedures.SoulsBarProc17Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class PtdHudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The client's player. Every procedure and the capability lookup below read from this one
		// object.
		Player entity = Minecraft.m_91087_().f_91074_;
		RenderSystem.enableBlend();
		// Resets the shader colour to opaque white, so the textures are not tinted by a colour
		// left over from earlier rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Passed first, with the window's full w and h, ahead of the bars and icons that follow.
		if (BlackscreenprocProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/black.png"), 0, 0, 0, 0, w, h, w, h);
		if (SoulOverlayProcProcedure.execute(entity)) {
			// The bar texture is 90 by 9. It starts 207 px left of centre and 20 px above the
			// bottom. Each segment sits one pixel inside it, at h - 19 with height 7, and segments
			// step by 11 px (10 px wide plus a 1 px gap). For example, with w = 854 the centre is
			// 427, the bar spans x 220 to 309, and the eight segments start at 221, 232 and so on
			// up to 298.
			event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_bar.png"), w / 2 - 207, h - 20, 0, 0, 90, 9, 90, 9);
			// Each segment has its own check, SoulsBarProc10 through SoulsBarProc17 from left to
			// right.
			if (SoulsBarProc10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 206, h - 19, 0, 0, 10, 7, 10, 7);
			if (SoulsBarProc11Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 195, h - 19, 0, 0, 10, 7, 10, 7);
			if (SoulsBarProc12Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 184, h - 19, 0, 0, 10, 7, 10, 7);
			if (SoulsBarProc13Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 173, h - 19, 0, 0, 10, 7, 10, 7);
			if (SoulsBarProc14Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 162, h - 19, 0, 0, 10, 7, 10, 7);
			if (SoulsBarProc15Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 151, h - 19, 0, 0, 10, 7, 10, 7);
			if (SoulsBarProc16Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 140, h - 19, 0, 0, 10, 7, 10, 7);
			if (SoulsBarProc17Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/soul_segment.png"), w / 2 - 129, h - 19, 0, 0, 10, 7, 10, 7);
		}
		// Read straight from the capability. If the player has none, the fallback object has
		// IsDivine set to false, so the integrity bar stays hidden.
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine) {
			// Mirrors the soul bar on the right. The bar is 112 by 9 and starts 117 px right of
			// centre. Ten 10 by 7 segments run from +118 to +217 in 11 px steps, so the last one
			// ends at +227, two pixels short of the bar's edge at +229.
			event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_bar.png"), w / 2 + 117, h - 20, 0, 0, 112, 9, 112, 9);
			if (DivineHealthProc1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 118, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 129, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 140, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 151, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 162, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 173, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 184, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 195, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 206, h - 19, 0, 0, 10, 7, 10, 7);
			if (DivineHealthProc10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/integrity_segment.png"), w / 2 + 217, h - 19, 0, 0, 10, 7, 10, 7);
		}
		// The three ready icons sit at y 4 and x 4, 24 and 44. Each is 16 by 16 with a 4 px gap
		// between them, and each depends only on its own procedure's result.
		if (EvokeProcProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/fang_ready.png"), 4, 4, 0, 0, 16, 16, 16, 16);
		if (RedProcProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/red_ready.png"), 24, 4, 0, 0, 16, 16, 16, 16);
		if (MassAccumulateIndicatorProcProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("ptd:textures/screens/mass_accumulate_ready.png"), 44, 4, 0, 0, 16, 16, 16, 16);
		// Turns blending back off, so later GUI rendering does not inherit the state enabled
		// above.
		RenderSystem.disableBlend();
	}
}
