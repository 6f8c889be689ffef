// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<Long, BlockState> blocks = new HashMap<>();
	private final boolean isClientSide;
	private final RegistryAccess registryAccess = new RegistryAccess();

	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean m_5776_() { return isClientSide; }

	public abstract MinecraftServer m_7654_();

	/**
	 * Below y 0 this gives f_50069_, and elsewhere the flat map or f_50016_, whereas Minecraft
	 * reads chunk data.
	 */
	public BlockState m_8055_(BlockPos pos) {
		return pos.m_123342_() < 0 ? Blocks.f_50069_.m_49966_() : blocks.getOrDefault(pos.m_121878_(), Blocks.f_50016_.m_49966_());
	}

	/**
	 * Flags are ignored and the result is always true, unlike Minecraft, which applies the flag
	 * updates and can return false.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos.m_121878_(), state);
		return true;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && box.m_82390_(e.m_20182_())).map(type::cast).filter(predicate).toList();
	}

	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public RegistryAccess m_9598_() { return registryAccess; }

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Main.print("sound", sound.m_11660_().toString());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/**
	 * Only prints, and nothing in the level is destroyed or damaged.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		Main.print("explosion", Math.round(x) + " " + Math.round(y) + " " + Math.round(z) + " " + power);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public void tick() {
		new ArrayList<>(entities).forEach(e -> { if (!e.m_213877_()) e.m_8119_(); });
		entities.removeIf(Entity::m_213877_);
	}

	public enum ExplosionInteraction {
		BLOCK
	}
}
