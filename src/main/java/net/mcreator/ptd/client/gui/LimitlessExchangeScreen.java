/*
 * Shows a yes-or-no choice for a LimitlessExchangeMenu: a 240 by 64 background with an eye image,
 * translated labels and two image buttons. Yes sends a LimitlessExchangeButtonMessage with id 0
 * and No sends one with id 1, each carrying the menu's block position. Each click also runs the
 * same handler on the client. Both buttons are stored in the menu's static guistate map, which
 * every instance shares.
 */
package net.mcreator.ptd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.LimitlessExchangeButtonMessage;
import net.mcreator.ptd.world.inventory.LimitlessExchangeMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LimitlessExchangeScreen extends AbstractContainerScreen<LimitlessExchangeMenu> {
	private static final HashMap<String, Object> guistate = LimitlessExchangeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_yes;
	ImageButton imagebutton_no;

	public LimitlessExchangeScreen(LimitlessExchangeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background is drawn with its own literal 240 by 64 size, one pixel right of the
		// panel's corner, rather than taking its size from these fields.
		this.f_97726_ = 240;
		this.f_97727_ = 64;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("ptd:textures/screens/philosopher.png"), this.f_97735_ + 1, this.f_97736_ + 0, 0, 0, 240, 64, 240, 64);
		guiGraphics.m_280163_(new ResourceLocation("ptd:textures/screens/eye.png"), this.f_97735_ + 111, this.f_97736_ + 1, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to the panel, so (-94, -88) lands above and to the left of it and
		// (-3, 67) lands just below its 64-pixel height.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.limitless_exchange.label_empty"), 7, 29, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.limitless_exchange.label_empty1"), -94, -88, -1, false);
		// Yes at x 58 and No at x 161 fall inside the buttons, which span 37 to 97 and 137 to 197
		// and both run from y 43 to 58.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.limitless_exchange.label_yes"), 58, 46, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.limitless_exchange.label_all_that_is_left_is_your_heart"), 39, 17, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.limitless_exchange.label_no"), 161, 46, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ptd.limitless_exchange.label_this_process_is_destructive_and"), -3, 67, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 60 by 30 atlas holds two 60 by 15 states, with the second one 15 pixels down used on
		// hover.
		imagebutton_yes = new ImageButton(this.f_97735_ + 37, this.f_97736_ + 43, 60, 15, 0, 0, 15, new ResourceLocation("ptd:textures/screens/atlas/imagebutton_button.png"), 60, 30, e -> {
			// Sending the message and then calling the handler locally means both sides act on id
			// 0.
			PtdMod.PACKET_HANDLER.sendToServer(new LimitlessExchangeButtonMessage(0, x, y, z));
			LimitlessExchangeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_yes", imagebutton_yes);
		this.m_142416_(imagebutton_yes);
		imagebutton_no = new ImageButton(this.f_97735_ + 137, this.f_97736_ + 43, 60, 15, 0, 0, 15, new ResourceLocation("ptd:textures/screens/atlas/imagebutton_button1.png"), 60, 30, e -> {
			// Id 1 marks the No choice for the message handler.
			PtdMod.PACKET_HANDLER.sendToServer(new LimitlessExchangeButtonMessage(1, x, y, z));
			LimitlessExchangeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_no", imagebutton_no);
		this.m_142416_(imagebutton_no);
	}
}
