// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public int readInt() { return source.readInt(); }
	public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeLong(pos.m_121878_());
		return this;
	}

	public BlockPos m_130135_() {
		long packed = source.readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	/**
	 * Only boolean and double entries are written, in a custom layout rather than NBT's binary
	 * form.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.tags.size());
		for (Map.Entry<String, Object> entry : tag.tags.entrySet()) {
			byte[] name = entry.getKey().getBytes(StandardCharsets.UTF_8);
			writeInt(name.length);
			source.writeBytes(name);
			if (entry.getValue() instanceof Boolean b)
				source.writeByte(1).writeBoolean(b);
			else
				source.writeByte(6).writeDouble((Double) entry.getValue());
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int i = readInt(); i > 0; i--) {
			String name = source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
			if (source.readByte() == 1)
				tag.m_128379_(name, source.readBoolean());
			else
				tag.m_128347_(name, source.readDouble());
		}
		return tag;
	}
}
