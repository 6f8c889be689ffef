/*
 * Base for the mod's tests: boots a fresh game before each test and offers helpers that drive it
 * through Main.run and read the server player's state. run feeds lines in order, vars reads the
 * capability, sync pushes variables and waits a tick, and count and entities tally inventory
 * stacks and level entities.
 */
package net.mcreator.ptd;

import org.junit.jupiter.api.BeforeEach;

import net.mcreator.ptd.network.PtdModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;

abstract class PtdTest {
	@BeforeEach
	void boot() throws Exception {
		// Booting before each test keeps one test's variables, entities and log out of the next.
		Main.boot();
	}

	static void run(String... lines) {
		for (String line : lines)
			Main.run(line);
	}

	static ServerPlayer player() {
		return Main.player();
	}

	static Minecraft client() {
		return Minecraft.m_91087_();
	}

	static PtdModVariables.PlayerVariables vars(Entity entity) {
		// Gives null when the entity lacks the capability, so callers using the result may throw
		// NullPointerException.
		return entity.getCapability(PtdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static PtdModVariables.PlayerVariables vars() {
		return vars(player());
	}

	static void sync() {
		// The tick after the sync lets the client copy take the new values before the test checks
		// them.
		vars().syncPlayerVariables(player());
		run("wait 1");
	}

	static boolean logged(String line) {
		return Main.LOG.contains(line);
	}

	static int count(Item item) {
		// Sums stack sizes over the stacks in f_35974_, so two stacks of 3 count as 6.
		return player().m_150109_().f_35974_.stream().filter(held -> held.m_41720_() == item).mapToInt(held -> held.m_41613_()).sum();
	}

	static long entities(Class<?> type) {
		return player().m_9236_().entities.stream().filter(type::isInstance).count();
	}
}
