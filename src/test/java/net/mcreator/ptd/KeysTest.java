/*
 * Tests the key-bound abilities by pressing keys through the stubbed game with villagers or
 * another player placed nearby, then checking health, entity counts, the soul count, cooldown
 * flags and Main.LOG. Both the fangs and red flash tests press their key twice to prove the
 * cooldown blocks the second press.
 */
package net.mcreator.ptd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ptd.client.particle.EyeParticleParticle;
import net.mcreator.ptd.client.particle.RedFlashParticleParticle;
import net.mcreator.ptd.init.PtdModItems;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.Items;

class KeysTest extends PtdTest {
	/**
	 * The villager is taken as the last entry of the level's entity list, which relies on spawn
	 * appending the new entity at the end.
	 */
	static LivingEntity villager(int dx) {
		run("spawn villager " + dx + " 0");
		Entity spawned = player().m_9236_().entities.get(player().m_9236_().entities.size() - 1);
		return (LivingEntity) spawned;
	}

	@Test
	void massAccumulateNeedsTheTruthAndANetherStar() {
		// The first refusal is for missing truth; after matter the refusal is for the missing
		// nether star.
		run("key Z");
		assertTrue(logged("[actionbar] Homunculus not absorbed."));
		run("give ptd:matter", "use ptd:matter", "key Z");
		assertTrue(logged("[actionbar] A nether star is needed to perform this move or ability is on cooldown."));
	}

	@Test
	void massAccumulateReapsTheVillagersAround() {
		// "wait 345" lets the instruction screen open at 340 ticks so that ESC can close it before
		// the key press.
		run("give ptd:matter", "use ptd:matter", "wait 345", "key ESC", "give minecraft:nether_star");
		villager(3);
		// The villager placed 100 away is reaped as well: two villagers give Souls 2.
		villager(-100);
		run("key Z");
		assertEquals(0, count(Items.f_42686_));
		assertTrue(client().f_91061_.particles.stream().anyMatch(EyeParticleParticle.class::isInstance));
		// Traced timing: soul reap is active 421 ticks after the press, the villagers are gone 20
		// later, and both flags are clear 20 after that.
		run("wait 421");
		assertTrue(vars().SoulReapActivated);
		run("wait 20");
		assertEquals(0, entities(Villager.class));
		assertEquals(2, vars().Souls);
		run("wait 20");
		assertFalse(vars().SoulReapActivated || vars().massaccumulatehappening);
	}

	@Test
	void manifestStoneTurns999SoulsIntoAStone() {
		// One press must turn 1000 souls into a stone and leave 1; the second press, at 1 soul, is
		// refused.
		vars().Souls = 1000;
		run("key M");
		assertEquals(1, count(PtdModItems.PHILOSOPHER_STONE.get()));
		assertEquals(1, vars().Souls);
		vars().KnowsTruth = true;
		run("key M");
		assertEquals(1, count(PtdModItems.PHILOSOPHER_STONE.get()));
		assertTrue(logged("[actionbar] You don't have enough souls for this."));
	}

	@Test
	void giantAoeBurnsEverythingAroundADivinePlayerOnce() {
		LivingEntity villager = villager(4);
		// Not divine, the key does nothing: no cooldown and the villager keeps 20 health.
		run("key B");
		assertFalse(vars().SunCooldown);
		assertEquals(20, villager.m_21223_());
		// Two presses must log one explosion of power 15.0, remove the villager, leave the second
		// player burning at 0 health and change about π × 130² blocks, within 2000.
		run("spawn player 0 60", "/gamemode divine", "wait 2", "key B", "key B", "wait 5");
		assertEquals(1, Main.LOG.stream().filter("[explosion] 0 0 0 15.0"::equals).count());
		assertTrue(villager.m_213877_());
		assertTrue(player().m_9236_().entities.stream().anyMatch(e -> e instanceof ServerPlayer guest && guest != player() && guest.m_20094_() > 0 && guest.m_21223_() == 0));
		assertEquals(Math.PI * 130 * 130, player().m_9236_().blocks.size(), 2000);
		assertTrue(vars().SunCooldown && logged("[sound] ptd:flameengulf"));
	}

	@Test
	void evokerFangsLineUpInFrontOfADivinePlayer() {
		// Not divine, no fangs appear; divine, two presses give eight fangs, and the cooldown
		// clears after 100.
		run("key G");
		assertEquals(0, entities(EvokerFangs.class));
		run("/gamemode divine", "wait 2", "key G", "key G");
		assertEquals(8, entities(EvokerFangs.class));
		assertTrue(vars().FangCooldown);
		run("wait 100");
		assertFalse(vars().FangCooldown);
	}

	@Test
	void redFlashHurtsEveryoneElseNearbyOnce() {
		// Divinity is set first because the red flash runs only for a divine player.
		run("/gamemode divine", "wait 2");
		LivingEntity near = villager(4), far = villager(20);
		run("key R", "key R");
		// The villager 4 away drops from 20 to 10 after two presses, so only one flash landed; the
		// one 20 away is untouched.
		assertEquals(10, near.m_21223_());
		assertEquals(20, far.m_21223_());
		assertTrue(vars().redflascooldown && logged("[sound] ptd:elec"));
		assertTrue(client().f_91061_.particles.stream().anyMatch(RedFlashParticleParticle.class::isInstance));
	}
}
