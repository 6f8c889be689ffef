// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", LightningBolt::new);
	public static final EntityType<Villager> f_20492_ = new EntityType<>("villager", Villager::new);
	/**
	 * No factory here, so creating this type throws, where Minecraft's create gives null.
	 */
	public static final EntityType<Player> f_20532_ = new EntityType<>("player", null);
	public static final EntityType<EvokerFangs> f_20569_ = new EntityType<>("evoker_fangs", null);
	private final String name;
	private final EntityFactory<T> factory;

	private EntityType(String name, EntityFactory<T> factory) {
		this.name = name;
		this.factory = factory;
	}

	public T m_20615_(Level level) { return factory.m_20721_(this, level); }
	public String toString() { return name; }

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}
}
