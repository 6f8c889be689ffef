// Stand-in for Forge 47.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	/**
	 * Ignores index, unlike Forge, which writes it as the packet's discriminator.
	 */
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		FriendlyByteBuf buffer = encode(message);
		Minecraft.m_91087_().toServer(sender -> handle(message, buffer, sender));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		FriendlyByteBuf buffer = encode(message);
		Minecraft.m_91087_().toClient(target.player, () -> handle(message, buffer, null));
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		((Codec<M>) codecs.get(message.getClass())).encoder.accept(message, buffer);
		return buffer;
	}

	@SuppressWarnings("unchecked")
	private <M> void handle(M message, FriendlyByteBuf buffer, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.consumer.accept(codec.decoder.apply(buffer), () -> context);
	}

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}
}
