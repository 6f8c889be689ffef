// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		f_8924_ = server;
	}

	public boolean m_143403_(GameType gameType) {
		if (gameType == f_8941_.m_9290_())
			return false;
		// The event's result is ignored, so a listener cannot cancel or change the new mode as it
		// can in Forge.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangeGameModeEvent(this, f_8941_.m_9290_(), gameType));
		f_8941_.m_143473_(gameType);
		gameType.m_46398_(m_150110_());
		m_6885_();
		Main.print("gamemode", gameType.m_46405_());
		return true;
	}

	public boolean m_7500_() { return f_8941_.m_9290_() == GameType.CREATIVE; }
	public boolean m_5833_() { return f_8941_.m_9290_() == GameType.SPECTATOR; }
	public PlayerAdvancements m_8960_() { return advancements; }
	public void m_213846_(Component message) { m_5661_(message, false); }
	public void m_5661_(Component message, boolean actionBar) { Main.print(actionBar ? "actionbar" : "chat", message.getString()); }
	public void m_9230_() { super.m_6915_(); }

	public void m_6915_() {
		Minecraft.m_91087_().toClient(this, () -> Minecraft.m_91087_().m_91152_(null));
		m_9230_();
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), (ServerLevel) m_9236_(), f_8924_.m_6846_().ops.getOrDefault(m_7755_().getString(), 0), m_7755_().getString(), m_5446_(), f_8924_, this);
	}

	protected void m_7380_(CompoundTag tag) {
		// The mode is stored by name and the inventory as item-and-count strings, not as
		// Minecraft's numeric id and item tags.
		tag.m_128359_("playerGameType", f_8941_.m_9290_().name());
		CompoundTag inventory = new CompoundTag();
		m_150109_().f_35974_.forEach(held -> inventory.m_128359_(String.valueOf(inventory.tags.size()), ForgeRegistries.ITEMS.getKey(held.m_41720_()) + " " + held.m_41613_()));
		tag.m_128365_("Inventory", inventory);
	}

	protected void m_7378_(CompoundTag tag) {
		f_8941_.m_143473_(GameType.valueOf(tag.m_128461_("playerGameType")));
		f_8941_.m_9290_().m_46398_(m_150110_());
		tag.m_128469_("Inventory").tags.values().forEach(held -> {
			String[] item = ((String) held).split(" ");
			m_150109_().m_36054_(new ItemStack(ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(item[0])), Integer.parseInt(item[1])));
		});
	}
}
