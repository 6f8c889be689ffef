/*
 * Tests the chat commands by running them through the stubbed game and reading player variables,
 * the game type and Main.LOG. "wait" steps give work the commands queue time to run before the
 * checks.
 */
package net.mcreator.ptd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.GameType;

class CommandsTest extends PtdTest {
	@Test
	void gamemodeDivineGivesCreativeWithoutFlightAndTheFiveEffects() {
		// Divine mode must end in creative with both checked ability flags false and exactly five
		// effects active.
		run("/gamemode divine", "wait 2");
		assertTrue(vars().IsDivine);
		assertEquals(GameType.CREATIVE, player().f_8941_.m_9290_());
		assertFalse(player().m_150110_().f_35936_ || player().m_150110_().f_35934_);
		assertEquals(5, player().f_20945_.size());
		// originalGameMode stores the mode held before, 0 here because the player starts in
		// survival; the divinity tests show 1 for creative and -1 once restored.
		assertEquals(0, vars().originalGameMode);
	}

	@Test
	void aModeOtherThanCreativeEndsDivinity() {
		run("/gamemode divine", "wait 2", "/gamemode survival", "wait 2");
		assertFalse(vars().IsDivine);
		assertTrue(player().f_20945_.isEmpty());
		assertEquals(GameType.SURVIVAL, player().f_8941_.m_9290_());
	}

	@Test
	void anUnknownModeNameChangesNothing() {
		run("/gamemode foo", "wait 1");
		assertFalse(vars().IsDivine);
		assertEquals(GameType.SURVIVAL, player().f_8941_.m_9290_());
	}

	@Test
	void divinecheckAnswersOnlyForADivinePlayer() {
		run("/divinecheck");
		assertFalse(logged("[chat] Player is divine."));
		run("/gamemode divine", "/divinecheck");
		assertTrue(logged("[chat] Player is divine."));
	}

	@Test
	void enableAndDisableCreativeSetTheFlagOnBothSides() {
		run("/enablecreative");
		// The flag must reach the client player's copy as well as the server's.
		assertTrue(vars().creative && vars(client().f_91074_).creative);
		run("/disablecreative");
		assertFalse(vars().creative || vars(client().f_91074_).creative);
	}

	@Test
	void theCreativeCommandsNeedOpLevelFour() {
		// At op level 3 the command is not offered, so it fails as unknown and the flag stays
		// false.
		run("op 3", "/enablecreative");
		assertFalse(vars().creative);
		assertTrue(logged("[chat] Unknown or incomplete command: enablecreative"));
	}
}
