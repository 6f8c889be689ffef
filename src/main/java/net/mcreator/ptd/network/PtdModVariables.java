/*
 * Keeps a per-player set of flags and numbers as a Forge capability, attached to every player
 * except fake players. The data is stored in NBT with the player and mirrored to that player's
 * client. writeNBT and readNBT form the single format used for saving, for copying data onto the
 * new player object on clone, and for the sync packet. The server pushes a full copy on login,
 * respawn and dimension change, and the client handler overwrites its local copy in place with
 * what arrives.
 */
package net.mcreator.ptd.network;

import java.util.function.Supplier;

import net.mcreator.ptd.PtdMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PtdModVariables {
	/**
	 * Adds the sync message to the shared channel at common setup, next to the other message
	 * types.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		PtdMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync is skipped when m_5776_ on the player's level returns true, and
			// syncPlayerVariables itself sends only for a ServerPlayer. If the capability is
			// missing, a fresh default object is what gets sent.
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same guard and fallback as on login, so a respawned player's client receives the
			// current values.
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Same as the login case, repeated on a dimension change so the client copy is
			// refreshed after the move.
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive() comes first so the old player's capability lookup returns its stored data.
			// If the lookup fell back to a new PlayerVariables instead, defaults would be copied
			// and the player's state would be lost.
			event.getOriginal().revive();
			PlayerVariables original = (event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = (event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Copying through writeNBT and readNBT moves every saved field to the new player,
			// whatever caused the clone.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * The token only identifies the PlayerVariables type. getCapability below compares against
	 * this instance by reference.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attached under ptd:player_variables. Fake players get none, so lookups on them fall
			// back to default values.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("ptd", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each attached provider owns one PlayerVariables, and the LazyOptional always hands out
		 * that same object. Every lookup for the player therefore reads and changes shared state.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability type gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Loading overwrites each field of the existing object rather than replacing the
			// object, so the LazyOptional keeps pointing at the live data.
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Defaults for a new player: all flags false, Souls 0, integrity 100 and originalGameMode
		 * -1.
		 */
		public boolean IsDivine = false;
		public boolean KnowsTruth = false;
		public boolean SoulReapActivated = false;
		public boolean SoulSuckCD = false;
		public boolean FangCooldown = false;
		public boolean SunCooldown = false;
		public boolean massaccumulatehappening = false;
		public boolean redflascooldown = false;
		public boolean creative = false;
		public boolean usingstone = false;
		public boolean screendistortion = false;
		public boolean decay = false;
		public boolean mortaleffect = false;
		public double Souls = 0;
		public double integrity = 100;
		public double originalGameMode = -1;

		/**
		 * Sends to this one player only. For anything that is not a ServerPlayer the call does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PtdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is written under a key matching its own name. A new field must be added here
		 * and in readNBT with the same key, or it will not be saved, cloned or synced.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("IsDivine", IsDivine);
			nbt.m_128379_("KnowsTruth", KnowsTruth);
			nbt.m_128379_("SoulReapActivated", SoulReapActivated);
			nbt.m_128379_("SoulSuckCD", SoulSuckCD);
			nbt.m_128379_("FangCooldown", FangCooldown);
			nbt.m_128379_("SunCooldown", SunCooldown);
			nbt.m_128379_("massaccumulatehappening", massaccumulatehappening);
			nbt.m_128379_("redflascooldown", redflascooldown);
			nbt.m_128379_("creative", creative);
			nbt.m_128379_("usingstone", usingstone);
			nbt.m_128379_("screendistortion", screendistortion);
			nbt.m_128379_("decay", decay);
			nbt.m_128379_("mortaleffect", mortaleffect);
			nbt.m_128347_("Souls", Souls);
			nbt.m_128347_("integrity", integrity);
			nbt.m_128347_("originalGameMode", originalGameMode);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes a compound tag, which is the kind writeNBT produces.
			CompoundTag nbt = (CompoundTag) tag;
			IsDivine = nbt.m_128471_("IsDivine");
			KnowsTruth = nbt.m_128471_("KnowsTruth");
			SoulReapActivated = nbt.m_128471_("SoulReapActivated");
			SoulSuckCD = nbt.m_128471_("SoulSuckCD");
			FangCooldown = nbt.m_128471_("FangCooldown");
			SunCooldown = nbt.m_128471_("SunCooldown");
			massaccumulatehappening = nbt.m_128471_("massaccumulatehappening");
			redflascooldown = nbt.m_128471_("redflascooldown");
			creative = nbt.m_128471_("creative");
			usingstone = nbt.m_128471_("usingstone");
			screendistortion = nbt.m_128471_("screendistortion");
			decay = nbt.m_128471_("decay");
			mortaleffect = nbt.m_128471_("mortaleffect");
			Souls = nbt.m_128459_("Souls");
			integrity = nbt.m_128459_("integrity");
			originalGameMode = nbt.m_128459_("originalGameMode");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decode side: builds a fresh PlayerVariables and fills it from the compound tag read out
		 * of the buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Send side: keeps a reference to the given object rather than a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole variable set goes out as one compound tag, in the same format used for
			// saving.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Runs on the receiving client. The queued work finds the local player through
		 * Minecraft.m_91087_().f_91074_ and copies the received values into its capability through
		 * writeNBT and readNBT, so the existing object updates in place. If there is no
		 * capability, the values go into a throwaway object and are lost.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerVariables variables = (Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
				variables.readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
