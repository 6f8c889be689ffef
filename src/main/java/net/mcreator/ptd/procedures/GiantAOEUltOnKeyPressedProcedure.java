/*
 * Runs a large area attack when the entity's IsDivine flag is set and its SunCooldown flag is
 * clear. It explodes at the given position, burns and damages every other entity nearby, and
 * rewrites blocks in a disc of radius 130. SunCooldown and screendistortion are set at once.
 * Queued work later clears screendistortion and plays the flameengulf sound after a delay of 5,
 * then resets SunCooldown after 6000. The later tasks keep hold of the entity and apply their
 * writes only if it still has the capability.
 */
package net.mcreator.ptd.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.ptd.PtdMod;
import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GiantAOEUltOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags are read through the fallback object, so an entity without the capability
		// does the attack only if those defaults allow it.
		if ((entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).IsDivine
				&& !(entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PtdModVariables.PlayerVariables())).SunCooldown) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Power 15 with a null source entity; the explosion runs only on the server
					// side.
					_level.m_254849_(null, x, y, z, 15, Level.ExplosionInteraction.BLOCK);
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SunCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.screendistortion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound waits for this task. The server branch broadcasts it with a null player,
			// and the client branch plays it locally at volume 90 and pitch 1.
			PtdMod.queueServerWork(5, () -> {
				{
					boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.screendistortion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:flameengulf")), SoundSource.NEUTRAL, 90, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ptd:flameengulf")), SoundSource.NEUTRAL, 90,
								1, false);
					}
				}
			});
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box inflated by 65 on each side gives a 131-wide cube around the
			// position. The filter accepts every entity type, and the list is sorted nearest
			// first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(65), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster is in the search result too, so it is skipped here.
				if (entityiterator != entity) {
					// Sets each target on fire with 20 and then deals 30 damage, using a damage
					// type looked up in the level's registry.
					entityiterator.m_20254_(20);
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)), 30);
				}
			}
			// A startRange of 0 covers the full disc, center column included.
			setBlocksOnFire(world, x, y, z, 0, 130);
			// Until this runs, the SunCooldown check above blocks another use.
			PtdMod.queueServerWork(6000, () -> {
				{
					boolean _setval = false;
					entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SunCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}

	// Clears the listed blocks in a ring around the position and sets air on sturdy floors (and the other listed block) on fire
	private static void setBlocksOnFire(LevelAccessor world, double x, double y, double z, int startRange, int endRange) {
		// One mutable position is reused for every block, and _pos aliases it; m_7495_ returns a
		// separate position for the floor below.
		BlockPos.MutableBlockPos _currentBlockPos = new BlockPos.MutableBlockPos();
		for (int dx = -endRange; dx <= endRange; dx++) {
			for (int dz = -endRange; dz <= endRange; dz++) {
				// For example, dx=90, dz=90 gives 127.3 and is kept, while dx=100, dz=100 gives
				// 141.4 and is skipped. Each kept column is scanned across 384 heights, from -64
				// to 319.
				double distance = Math.sqrt(dx * dx + dz * dz);
				if (distance >= startRange && distance <= endRange) {
					for (int i = -64; i <= 319; i++) {
						_currentBlockPos.m_122169_(x + dx, i, z + dz);
						BlockPos _pos = _currentBlockPos;
						// Any of these six block types is replaced with air, with update flag 3.
						if ((world.m_8055_(_pos)).m_60734_() == Blocks.f_49990_ || (world.m_8055_(_pos)).m_60734_() == Blocks.f_50575_
								|| (world.m_8055_(_pos)).m_60734_() == Blocks.f_50576_ || (world.m_8055_(_pos)).m_60734_() == Blocks.f_50037_
								|| (world.m_8055_(_pos)).m_60734_() == Blocks.f_50038_ || (world.m_8055_(_pos)).m_60734_() == Blocks.f_50126_) {
							world.m_7731_(_pos, Blocks.f_50016_.m_49966_(), 3);
						} else {
							// Open air gets fire only when the block below has a sturdy top face.
							if (world.m_8055_(_pos).m_60795_()) {
								BlockPos floorPos = _pos.m_7495_();
								if (world.m_8055_(floorPos).m_60783_(world, floorPos, Direction.UP)) {
									world.m_7731_(_pos, Blocks.f_50083_.m_49966_(), 3);
								}
							} else if ((world.m_8055_(_pos)).m_60734_() == Blocks.f_50125_) {
								world.m_7731_(_pos, Blocks.f_50083_.m_49966_(), 3);
							}
						}
					}
				}
			}
		}
	}
}
