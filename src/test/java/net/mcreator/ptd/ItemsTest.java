/*
 * Tests the mod's items through the stubbed game: matter, soul keeper and philosopher stone. Each
 * test gives items, uses them, clicks screen buttons by index and checks counts, player variables
 * and Main.LOG.
 */
package net.mcreator.ptd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ptd.client.gui.DivineInstructionScreen;
import net.mcreator.ptd.client.gui.LimitlessExchangeScreen;
import net.mcreator.ptd.init.PtdModItems;
import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;

class ItemsTest extends PtdTest {
	@Test
	void matterAwakensThePlayerAndOpensTheDivineInstruction() {
		// Using one of two matter must leave one, set KnowsTruth, add the three listed effects and
		// play ptd:awakening.
		run("give ptd:matter 2", "use ptd:matter");
		assertEquals(1, count(PtdModItems.MATTER.get()));
		assertTrue(vars().KnowsTruth);
		assertTrue(player().f_20945_.keySet().containsAll(java.util.List.of(MobEffects.f_216964_, MobEffects.f_19604_, MobEffects.f_19597_)));
		assertTrue(logged("[sound] ptd:awakening"));
		// The instruction screen opens exactly 340 ticks after use: still closed at 339, open one
		// tick later.
		run("wait 339");
		assertNull(client().f_91080_);
		run("wait 1", "look");
		assertInstanceOf(DivineInstructionScreen.class, client().f_91080_);
		assertTrue(logged("[screen] \"However, divinity will only cost\""));
		assertTrue(logged("[screen] button 0 \"Submit to myself\""));
		run("click 0");
		assertNull(client().f_91080_);
		// After button 0 closes the screen the two menu fields of the player must point to the
		// same object.
		assertSame(player().f_36095_, player().f_36096_);
	}

	@Test
	void aSecondMatterIsKeptWithAReminder() {
		// A second use while KnowsTruth is set keeps the item and shows the reminder instead.
		run("give ptd:matter 2", "use ptd:matter", "use ptd:matter");
		assertEquals(1, count(PtdModItems.MATTER.get()));
		assertTrue(logged("[actionbar] You already did this."));
	}

	@Test
	void soulKeeperAddsSoulsEachUse() {
		run("give ptd:soul_keeper", "use ptd:soul_keeper", "use ptd:soul_keeper");
		// Two uses must bring Souls to exactly 111.
		assertEquals(111, vars().Souls);
	}

	@Test
	void yesGivesTheHeartToTheStoneAndMakesThePlayerDivine() {
		run("give ptd:philosopher_stone", "use ptd:philosopher_stone");
		assertInstanceOf(LimitlessExchangeScreen.class, client().f_91080_);
		// Button 0 (Yes) closes the screen and uses up the stone; 690 ticks later the player is
		// divine and in creative, the ptd:divine advancement is logged and an explosion of power
		// 4.0 at 0 0 0.
		run("click 0");
		assertNull(client().f_91080_);
		assertEquals(0, count(PtdModItems.PHILOSOPHER_STONE.get()));
		run("wait 690");
		assertTrue(vars().IsDivine);
		assertFalse(vars().usingstone);
		assertEquals(GameType.CREATIVE, player().f_8941_.m_9290_());
		assertTrue(logged("[advancement] ptd:divine") && logged("[explosion] 0 0 0 4.0"));
		// Once divine, Yes is refused with a chat line and the new stone is kept.
		run("give ptd:philosopher_stone", "use ptd:philosopher_stone", "click 0");
		assertTrue(logged("[chat] You can't do this now."));
		assertEquals(1, count(PtdModItems.PHILOSOPHER_STONE.get()));
	}

	@Test
	void noClosesTheScreenAndKeepsTheStone() {
		// Button 1 (No) closes the screen exactly once, keeps the stone and leaves usingstone
		// false.
		run("give ptd:philosopher_stone", "use ptd:philosopher_stone", "click 1");
		assertNull(client().f_91080_);
		assertEquals(1, count(PtdModItems.PHILOSOPHER_STONE.get()));
		assertFalse(vars().usingstone);
		assertEquals(1, Main.LOG.stream().filter(line -> line.equals("[screen] closed")).count());
	}
}
