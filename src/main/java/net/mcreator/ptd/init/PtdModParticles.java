/*
 * Links each particle type to the client-side factory that builds and draws it, using sprites
 * loaded for that type.
 */
package net.mcreator.ptd.init;

import net.mcreator.ptd.client.particle.EyeParticleParticle;
import net.mcreator.ptd.client.particle.RedFlashParticleParticle;
import net.mcreator.ptd.client.particle.RedLightlingParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PtdModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() needs the particle types to be registered already. Each provider receives the
		// type's sprite set and creates particle instances from it.
		event.registerSpriteSet(PtdModParticleTypes.EYE_PARTICLE.get(), EyeParticleParticle::provider);
		event.registerSpriteSet(PtdModParticleTypes.RED_LIGHTLING.get(), RedLightlingParticle::provider);
		event.registerSpriteSet(PtdModParticleTypes.RED_FLASH_PARTICLE.get(), RedFlashParticleParticle::provider);
	}
}
