/*
 * Runs a one-time awakening for an entity whose KnowsTruth flag is not set. It immediately shows
 * particles, takes a MATTER item, applies three 300-tick effects, plays a sound and sends a
 * message. Delayed tasks then resend the message in scrambled form at 60 and 120, play a wither
 * sound at 300, and open the DivineInstruction menu at 340. KnowsTruth is set and synced right
 * away, so a repeat call only gets the "already did this" message.
 */
package net.mcreator.ptd.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.init.PtdModItems;
import net.mcreator.ptd.network.PtdModVariables;
import net.mcreator.ptd.world.inventory.DivineInstructionMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class AwakenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability is judged by a freshly built default PlayerVariables, just as the
		// other procedures do.
		if (!(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).KnowsTruth) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 50, -3, -3, -3, 0.2);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PtdModItems.MATTER.get());
				// Matches by Item identity with a limit of 1, the same pattern used for the
				// philosopher stone.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 4));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 10));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 10));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:awakening")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:awakening")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§4Your head aches as it absorbs the knowledge of the universe..."), (true));
			// The §k code placed before the text makes the same message render scrambled; the 120
			// task then switches to a new scrambled line.
			PtdMod.queueServerWork(60, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4§kYour head aches as it absorbs the knowledge of the universe..."), (true));
			});
			PtdMod.queueServerWork(120, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4§kThe pain in your head is unbearable."), (true));
			});
			PtdMod.queueServerWork(300, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			});
			{
				// The flag is set outside the delayed tasks, so the guard blocks a second run at
				// once. If the capability is missing, the write is skipped and a later call is
				// checked against a default again.
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KnowsTruth = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			PtdMod.queueServerWork(340, () -> {
				// Only a ServerPlayer gets the menu. The position is written into a fresh buffer
				// for DivineInstructionMenu, and NetworkHooks.openScreen also sends _bp to the
				// client.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							// The menu title is a literal string, not a translation key.
							return Component.m_237113_("DivineInstruction");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new DivineInstructionMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bp));
						}
					}, _bp);
				}
			});
		} else {
			// This refusal passes true, the same flag as the awakening messages use.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§4You already did this."), (true));
		}
	}
}
