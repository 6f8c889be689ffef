/*
 * Shows a fixed instruction panel for a DivineInstructionMenu: a background and an eye image, nine
 * translated text lines and one button. The screen copies the menu's block position and player
 * when it is built. Clicking the button sends a DivineInstructionButtonMessage with id 0 and that
 * position to the server, and also runs the same handler on the client. The button is stored in
 * the menu's static guistate map.
 */
package net.mcreator.ptd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.DivineInstructionButtonMessage;
import net.mcreator.ptd.world.inventory.DivineInstructionMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DivineInstructionScreen extends AbstractContainerScreen<DivineInstructionMenu> {
	/**
	 * Points at the menu's static map, so every screen and menu instance shares one map and each
	 * init overwrites the same key.
	 */
	private static final HashMap<String, Object> guistate = DivineInstructionMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_submit_to_myself;

	public DivineInstructionScreen(DivineInstructionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player are copied once from the menu so the button handler can pass them
		// with each message.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are reused as both the drawn size and the texture size of the
		// background, so the 176 by 166 image is drawn whole and unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ptd:textures/screens/divine_instruction.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white so the textures are not tinted, and blending is on so
		// their transparent pixels show; it is turned off again after drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The eye icon is 16 by 16, placed 77 right and 3 down from the panel's corner.
		guiGraphics.m_280163_(new ResourceLocation("ptd:textures/screens/eye.png"), this.f_97735_ + 77, this.f_97736_ + 3, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here and returns true so super does not also handle it; other keys go
		// to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_empty"), 27, 19, -9568256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_empty1"), 46, 35, -8060928, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_however_divinity_will_only_cost"), 66, 47, -9306112, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_divinity_only_costs_the_lives_of"), 12, 59, -9306112, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_of_others"), 60, 72, -9568256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_within_you_is_the_capacity_to"), 13, 84, -8912896, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_claim_the_souls_of_others"), 16, 96, -8847360, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_from_here"), 62, 107, -9306112, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.divine_instruction.label_you_can_only_get_stronger"), 21, 118, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Clicking sends button id 0 with the stored position to the server and runs the same
		// handler locally at once.
		this.button_submit_to_myself = Button.m_253074_(Component.m_237115_("gui.ptd.divine_instruction.button_submit_to_myself"), e -> {
			PtdMod.PACKET_HANDLER.sendToServer(new DivineInstructionButtonMessage(0, x, y, z));
			DivineInstructionButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 137, 108, 20).m_253136_();
		guistate.put("button:button_submit_to_myself", this.button_submit_to_myself);
		this.m_142416_(this.button_submit_to_myself);
	}
}
