// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final Random random = new Random();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_7654_() { return server; }

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Minecraft client = Minecraft.m_91087_();
		for (ServerPlayer player : server.m_6846_().m_11314_())
			client.toClient(player, () -> {
				for (int i = 0; i < Math.max(count, 1); i++)
					client.f_91073_.m_7106_(type, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz, 0, 0, 0);
			});
		// Returns the requested count, while Minecraft returns the number of players reached.
		return count;
	}
}
