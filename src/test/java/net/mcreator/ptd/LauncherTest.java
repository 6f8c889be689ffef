/*
 * Checks the boot state: the mod's items are registered, the player starts in survival with
 * originalGameMode at -1, and the client player has the variables capability.
 */
package net.mcreator.ptd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ptd.init.PtdModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameType;
import net.minecraftforge.registries.ForgeRegistries;

class LauncherTest extends PtdTest {
	@Test
	void bootLoadsTheModAndLogsInDevWithItsVariables() {
		assertSame(PtdModItems.MATTER.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("ptd:matter")));
		assertEquals(GameType.SURVIVAL, player().f_8941_.m_9290_());
		assertEquals(-1, vars().originalGameMode);
		assertNotNull(vars(client().f_91074_));
	}

}
