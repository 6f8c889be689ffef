/*
 * Runs a timed area ability for an entity whose KnowsTruth flag is set. It consumes one of the
 * required item, marks the ability as running, plays particles and sounds at the given point, and
 * queues delayed tasks through PtdMod.queueServerWork. Every entity within 150 blocks gets tasks.
 * At tick 440, each villager other than the caster takes 500 damage and adds one to the caster's
 * Souls. SoulReapActivated is raised at tick 420 and cleared at 460, around the kill tick.
 * massaccumulatehappening is set at the start and cleared at 460, so the ability cannot start
 * again while its tasks are pending.
 */
package net.mcreator.ptd.procedures;

import java.util.Comparator;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.init.PtdModParticleTypes;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MassAccumulateOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Player variables are read through the capability, falling back to a new PlayerVariables
		// when the capability is absent.
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).KnowsTruth) {
			// Both conditions must hold: the player carries the item and no earlier activation is
			// still pending. Otherwise the else branch shows one combined message.
			if ((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42686_)) : false)
					&& !(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).massaccumulatehappening) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42686_);
					// Removes at most one matching item, compared by item type only.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					final boolean _setval = true;
					// Set before any task is queued, so a second key press within the 460-tick
					// window fails the guard above.
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.massaccumulatehappening = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					int _index0 = 0;
					// Sends 100 bursts of 50 particles, 5000 in all, at the same point; on a
					// client world none are sent.
					while (_index0 < 100) {
						if (world instanceof ServerLevel _serverWorld) {
							_serverWorld.m_8767_(ParticleTypes.f_123746_, x, y, z, 50, 0, 0.6, 0, 0.06);
						}
						_index0++;
					}
				}
				world.m_7106_(PtdModParticleTypes.EYE_PARTICLE.get(), x, y, z, 0, 0.4, 0);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Collects every entity, the caster included, in a box reaching 150 blocks
					// each way from the point, sorted nearest first by squared distance.
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList()) {
						// Targets the caster, not the iterated entity, and is queued once per
						// entity in range. The effect lasts 440 ticks at amplifier 3.
						PtdMod.queueServerWork(40, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 440, 3));
						});
						PtdMod.queueServerWork(440, () -> {
							// The caster is skipped and only Villager instances are hit, with 500
							// damage of a damage type looked up from the registry.
							if (entity != entityiterator) {
								if (entityiterator instanceof Villager) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 500);
									// Souls is read inside each task, so it rises by one per
									// villager task whether or not the damage lands. For example,
									// 3 villagers in range take Souls from 10 to 13.
									double _setval = (entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).Souls + 1;
									entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Souls = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
					}
				}
				// Raised 20 ticks before the villager damage at tick 440 and cleared at 460, so
				// code reading SoulReapActivated sees it true while the kills happen.
				PtdMod.queueServerWork(420, () -> {
					{
						final boolean _setval = true;
						entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SoulReapActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				PtdMod.queueServerWork(460, () -> {
					{
						final boolean _setval = false;
						entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SoulReapActivated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				// Each sound plays on the server for nearby players, or only locally when the
				// world is client side.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:absorb")), SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:absorb")), SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")),
								SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")), SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
				// Cleared at 460, after the villager tasks at 440, which reopens the guard.
				// OnDeathFailsafeProcedure also clears it on respawn.
				PtdMod.queueServerWork(460, () -> {
					{
						final boolean _setval = false;
						entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.massaccumulatehappening = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// Sent only on the server side. The same text covers both a missing item and an
				// ability still running.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74A nether star is needed to perform this move or ability is on cooldown."), true);
			}
		} else {
			// Reached when KnowsTruth is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A70Homunculus not absorbed."), true);
		}
	}
}
