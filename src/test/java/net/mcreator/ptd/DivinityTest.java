/*
 * Tests how divinity starts and ends: the stored game mode and its restore, integrity decay,
 * relog, death and the mortality potion. Each step is timed by "wait" counts, so the numbers here
 * are tied to the delays the mod queues.
 */
package net.mcreator.ptd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ptd.init.PtdModMobEffects;
import net.minecraft.world.level.GameType;

class DivinityTest extends PtdTest {
	@Test
	void whenDivinityEndsTheStoredModeComesBack() {
		// Going divine from creative stores 1; leaving divinity puts creative back and resets the
		// store to -1.
		run("/gamemode creative", "/gamemode divine", "wait 2");
		assertEquals(1, vars().originalGameMode);
		run("/gamemode survival", "wait 2");
		assertFalse(vars().IsDivine);
		assertEquals(GameType.CREATIVE, player().f_8941_.m_9290_());
		assertEquals(-1, vars().originalGameMode);
	}

	@Test
	void adventureStaysAndIsTheModeRestoredWhenDivinityEnds() {
		run("/gamemode adventure", "wait 2", "/gamemode divine", "wait 2", "/gamemode survival", "wait 2");
		assertEquals(GameType.ADVENTURE, player().f_8941_.m_9290_());
	}

	@Test
	void integrityDecaysOnlyWhileDivine() {
		run("wait 2");
		assertFalse(vars().decay);
		// After "wait 21601" of divinity integrity must read 90; before divinity the decay flag
		// stays false.
		run("/gamemode divine", "wait 21601");
		assertEquals(90, vars().integrity);
	}

	@Test
	void aDivinePlayerComesBackDivineAfterRelogWithCooldownsCleared() {
		run("/gamemode divine", "wait 2");
		// The cooldown is set by hand to check that a relog clears it while IsDivine is kept on
		// both sides.
		vars().FangCooldown = true;
		run("relog", "wait 1");
		assertTrue(vars().IsDivine && vars(client().f_91074_).IsDivine);
		assertFalse(vars().FangCooldown);
		assertEquals(GameType.CREATIVE, player().f_8941_.m_9290_());
	}

	@Test
	void deathKeepsTheVariablesAndClearsCooldownsAndDistortion() {
		vars().Souls = 42;
		vars().SunCooldown = vars().screendistortion = true;
		// Death must keep Souls, clear the cooldown and distortion flags, and leave the player at
		// 20 health.
		run("die");
		assertEquals(42, vars().Souls);
		assertFalse(vars().SunCooldown || vars().screendistortion);
		assertEquals(20, player().m_21223_());
	}

	@Test
	void mortalityEndsDivinity() {
		// Traces the potion tick by tick: after 1 tick the heartbeat and creeper shader appear, 1
		// tick later the player is survival and not divine, 8 later all effects are gone, and 1
		// more removes the shader.
		run("/gamemode divine", "wait 2", "drink ptd:mortality_potion", "wait 1");
		assertTrue(logged("[sound] ptd:heartbeat"));
		assertEquals("minecraft:shaders/post/creeper.json", client().f_91063_.m_109149_().m_110022_());
		run("wait 1");
		assertEquals(GameType.SURVIVAL, player().f_8941_.m_9290_());
		assertFalse(vars().IsDivine);
		run("wait 8");
		assertTrue(player().f_20945_.isEmpty());
		run("wait 1");
		assertNull(client().f_91063_.m_109149_());
	}

	@Test
	void mortalityLeavesAMortalAsHeIs() {
		// For a player who is not divine the potion only leaves its effect; mortaleffect stays
		// false after 12 ticks.
		run("drink ptd:mortality_potion", "wait 12");
		assertFalse(vars().mortaleffect);
		assertTrue(player().f_20945_.containsKey(PtdModMobEffects.MORTALITY.get()));
	}
}
