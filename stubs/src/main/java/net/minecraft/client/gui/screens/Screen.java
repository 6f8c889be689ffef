// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
	public final List<Button> f_169369_ = new ArrayList<>();
	private final Component title;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;

	protected Screen(Component title) { this.title = title; }
	public Component m_96636_() { return title; }
	protected void m_7856_() {}
	/**
	 * Always false here; Minecraft's keyPressed closes the screen on Escape (256) and returns
	 * true.
	 */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
	/**
	 * Draws no background, unlike Minecraft.
	 */
	public void m_280273_(GuiGraphics graphics) {}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		f_169369_.clear();
		m_7856_();
	}

	protected <T extends Button> T m_142416_(T widget) {
		f_169369_.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		f_169369_.forEach(button -> button.m_88315_(graphics, mouseX, mouseY, partialTick));
	}
}
