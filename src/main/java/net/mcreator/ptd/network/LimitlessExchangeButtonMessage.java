/*
 * Carries a LimitlessExchange button press as a button id plus x, y and z, and acts on it when
 * received. Id 0 runs AbideProcedure with the sender's level and the packet's coordinates. Id 1
 * calls m_6915_ on the sender. Fields are written and read in one order, the handler queues the
 * action on the main thread, and registerMessage adds the type to the shared channel.
 */
package net.mcreator.ptd.network;

import java.util.function.Supplier;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.procedures.AbideProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LimitlessExchangeButtonMessage {
	int buttonID, x, y, z;

	public LimitlessExchangeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The read order must stay buttonID, x, y, z to match buffer.
	 */
	public LimitlessExchangeButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public static void buffer(LimitlessExchangeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LimitlessExchangeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Deferred to the main thread, with the sending player taken from the context.
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Unlike the key messages, the coordinates here come from the packet. AbideProcedure therefore
	 * gets what the screen sent, not the player's current position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// The two checks are separate, but the ids differ, so at most one branch runs. Any other
		// id does nothing.
		if (buttonID == 0) {
			AbideProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PtdMod.addNetworkMessage(LimitlessExchangeButtonMessage.class, LimitlessExchangeButtonMessage::buffer, LimitlessExchangeButtonMessage::new, LimitlessExchangeButtonMessage::handler);
	}
}
