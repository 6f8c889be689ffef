/*
 * Runs a timed ritual on an entity that is neither divine nor already using the stone. At once it
 * plays sounds, consumes a philosopher stone, applies effects and passes 1 to m_21153_, then
 * queues further work through PtdMod.queueServerWork. The player-variables capability is the
 * shared state: usingstone is raised at the start and lowered in the task at 690, screendistortion
 * is raised now and lowered at 680, and IsDivine is set at 680. Each flag write is followed by
 * syncPlayerVariables. An entity that is already divine or mid-ritual only gets a refusal message.
 */
package net.mcreator.ptd.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.init.PtdModItems;
import net.mcreator.ptd.init.PtdModParticleTypes;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AbideProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Flags are read through orElse with a freshly built PlayerVariables, so an entity without
		// the capability is judged by that default, and every ifPresent write below is then
		// skipped for it.
		if (!(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine
				&& !(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).usingstone) {
			if (world instanceof Level _level) {
				// The two calls are chosen by m_5776_: m_5594_ with a null player on one branch,
				// m_7785_ on the other. Every sound below repeats this pattern.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:heartbeat")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:heartbeat")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// usingstone is set before the delayed work starts, so a second call during the
				// ritual takes the refusal branch until the task at 690 clears it.
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.usingstone = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Lasts 680 ticks at amplifier 255 with both boolean flags off. The 680 matches the
			// delay of the completion task.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 680, 255, false, false));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PtdModItems.PHILOSOPHER_STONE.get());
				// The predicate compares Item instances, not stacks, so any philosopher stone
				// stack matches whatever its count or tag; 1 is the limit passed with it.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.screendistortion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(PtdModParticleTypes.RED_LIGHTLING.get(), x + Math.random(), y + Math.random(), z + Math.random(), 5, 0.5, 1, 0.5, 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§4The stone grants its power to you."), (true));
			// Unlike the effect calls, this has no m_5776_ guard, so it runs on whichever side
			// executes the procedure.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(1);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 680, 255, false, false));
			{
				Vec3 _center = new Vec3(x, y, z);
				// Lists every entity found in a box grown by m_82400_(10) around the point,
				// ordered by m_20238_ to the centre. The filter accepts all entities, and the
				// caller is skipped in the loop.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						// Each nearby entity gets its own task, delayed 40. The entity captured in
						// this scan is the one affected then, even if it has since moved away.
						PtdMod.queueServerWork(40, () -> {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 680, 4, false, false));
						});
					}
				}
			}
			// The delays queued from this call are 40, 80, 200, 680 and 690. The self effect at 80
			// lasts 660, so it ends near 740.
			PtdMod.queueServerWork(80, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 660, 255, false, false));
			});
			PtdMod.queueServerWork(200, () -> {
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
			});
			PtdMod.queueServerWork(680, () -> {
				// Runs "gamemode divine" as the entity with permission level 4, only when m_20194_
				// is non-null.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"gamemode divine");
				{
					// IsDivine stays true after the ritual, so any later call is refused even once
					// usingstone is cleared.
					boolean _setval = true;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsDivine = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4The power of a thousand souls is at your command."), (true));
				{
					boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Clearing screendistortion here ends the distortion state 680 after it
						// was raised at the start.
						capability.screendistortion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:heartbeat")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:heartbeat")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 10, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 10, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
				if (entity instanceof ServerPlayer _player) {
					// Looks up ptd:divine and, if m_8193_ is false, passes each string from
					// m_8219_ to m_135988_ in turn.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("ptd:divine"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
			});
			PtdMod.queueServerWork(690, () -> {
				if (world instanceof Level _level) {
					// Explosion of power 4 with a null source and BLOCK interaction, 10 after the
					// completion task.
					if (!_level.m_5776_())
						_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.BLOCK);
				}
				{
					// usingstone is cleared last, which keeps the ritual locked for the whole 690
					// span.
					boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.usingstone = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// These three sounds are not queued; they play in the same call as the setup above.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:ascension")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:ascension")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else {
			// Reached when either flag is already set; unlike the other messages, this one passes
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§4You can't do this now."), (false));
		}
	}
}
