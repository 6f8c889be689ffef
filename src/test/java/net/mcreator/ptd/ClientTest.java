/*
 * Tests client drawing by counting the lines the HUD, particle engine and screens write to
 * Main.LOG after a "look" step. Each test changes player variables on the server, calls sync so
 * the client copy matches, and then checks what was drawn.
 */
package net.mcreator.ptd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ptd.init.PtdModItems;
import net.mcreator.ptd.init.PtdModParticleTypes;
import net.minecraft.client.main.Main;

class ClientTest extends PtdTest {
	/**
	 * The log is cleared before "look", so the count covers only that one frame and exact line
	 * matches.
	 */
	static long drawn(String texture) {
		Main.LOG.clear();
		run("look");
		return Main.LOG.stream().filter(("[hud] ptd:textures/screens/" + texture + ".png")::equals).count();
	}

	@Test
	void theBarsDrawASegmentPerThresholdReached() {
		assertEquals(0, drawn("soul_bar"));
		vars().KnowsTruth = true;
		vars().Souls = 611;
		vars().IsDivine = true;
		vars().integrity = 55;
		// Without sync the client would still see the old values and draw nothing new.
		sync();
		assertEquals(1, drawn("soul_bar"));
		assertEquals(2, drawn("soul_segment"));
		assertEquals(5, drawn("integrity_segment"));
	}

	@Test
	void theScreenIsBlackWhileTheSoulReapIsActive() {
		assertEquals(0, drawn("black"));
		vars().SoulReapActivated = true;
		sync();
		assertEquals(1, drawn("black"));
	}

	@Test
	void theParticleProvidersBuildTheModParticlesWithTheirJsonSprites() {
		var level = client().f_91073_;
		level.m_7106_(PtdModParticleTypes.EYE_PARTICLE.get(), 0, 0, 0, 0, 0, 0);
		level.m_7106_(PtdModParticleTypes.RED_LIGHTLING.get(), 0, 0, 0, 0, 0, 0);
		level.m_7106_(PtdModParticleTypes.RED_FLASH_PARTICLE.get(), 0, 0, 0, 0, 0, 0);
		run("look");
		assertTrue(logged("[particle] ptd:eye_particle x1") && logged("[particle] ptd:red_lightling x1") && logged("[particle] ptd:red_flash_particle x1"));
	}

	@Test
	void theLimitlessExchangeDrawsItsImageAndLabelsInWords() {
		run("give ptd:philosopher_stone", "use ptd:philosopher_stone", "look");
		assertTrue(logged("[screen] ptd:textures/screens/philosopher.png"));
		assertTrue(logged("[screen] \"All that is left is your heart.\"") && logged("[screen] \"Yes\""));
		// Any line still holding a gui.ptd. key means a label was drawn as its raw key instead of
		// as words.
		assertTrue(Main.LOG.stream().noneMatch(line -> line.contains("gui.ptd.")));
	}

	@Test
	void theModelLayerIsRegisteredAndMatterIsAnIngredient() {
		assertEquals(1, client().layerDefinitions.size());
		assertTrue(client().ingredientsTab.contains(PtdModItems.MATTER.get()));
	}
}
