/*
 * Runs a one-shot area ability for a caster whose player variables mark them divine and whose
 * SoulSuckCD flag is clear. It sets that flag, plays two sounds and a particle burst at the given
 * position, then handles every villager or player other than the caster inside a box around that
 * point. For each one it raises the caster's integrity, runs photon effect commands, applies
 * effects and schedules delayed work through PtdMod.queueServerWork. A final queued task clears
 * the flag after 2400 ticks, so the ability can fire again.
 */
package net.mcreator.ptd.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability is read twice here; when it is absent, the orElse fallback gives fresh
		// default variables, and the ifPresent writes below then do nothing.
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine
				&& !(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).SoulSuckCD) {
			{
				// The cooldown is set before anything else, so repeated presses before the
				// 2400-tick reset below fail the check above and do nothing.
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulSuckCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				// On the server the sound is played for nearby players with no excluded listener;
				// the client-side call plays it only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:souls")), SoundSource.PLAYERS, 10, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:souls")), SoundSource.PLAYERS, 10, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:soulgrasp")), SoundSource.PLAYERS, 10, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:soulgrasp")), SoundSource.PLAYERS, 10, 1, false);
				}
			}
			// Each of the 100 passes sends 50 particles, so 5000 are spawned around the same point
			// on a server level, and none on a client.
			for (int index0 = 0; index0 < 100; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 50, 0, 0.6, 0, 0.06);
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating the zero-size box by 20 gives a 40-block cube centred on the point;
				// sorting by squared distance handles nearer entities first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The box also contains the caster, so this check skips them.
					if (entity != entityiterator) {
						if (entityiterator instanceof Villager || entityiterator instanceof Player) {
							{
								// Integrity is re-read on each pass, so three victims add 5 three
								// times, taking it from 30 to 45.
								double _setval = (entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).integrity
										+ 5;
								entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.integrity = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// Runs as the caster with permission level 4; its selector
									// targets villagers within 100 blocks, and it repeats once for
									// each matched victim.
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											("/photon fx photon:soul entity @e[type=minecraft:villager,distance=..100]"));
								}
							}
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											("/photon fx photon:soul entity @s"));
								}
							}
							// All three effects last 140 ticks, the same delay as the damage task
							// queued below.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 140, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 140, 200, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 140, 3, false, false));
							// Forty ticks later, an absorption effect command runs from the
							// caster's position at that moment.
							PtdMod.queueServerWork(40, () -> {
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												("/photon fx photon:absorption entity @s"));
									}
								}
							});
							PtdMod.queueServerWork(140, () -> {
								// After 140 ticks the victim takes 500 damage of a fixed damage
								// type, looked up through the captured world's registry access.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
										500);
							});
						}
					}
				}
			}
			// This is queued once per activation, however many entities were hit.
			PtdMod.queueServerWork(2400, () -> {
				boolean _setval = false;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulSuckCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
		}
	}
}
