/*
 * Declares three simple particle types, with no extra parameters, in a deferred registry under
 * "ptd".
 */
package net.mcreator.ptd.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PtdModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ptd");
    /**
     * Passing true lets this particle override the client's particle-count limiter. The other two
     * pass false and can be culled by that setting.
     */
    public static final RegistryObject<SimpleParticleType> EYE_PARTICLE = REGISTRY.register("eye_particle", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> RED_LIGHTLING = REGISTRY.register("red_lightling", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> RED_FLASH_PARTICLE = REGISTRY.register("red_flash_particle", () -> new SimpleParticleType(false));
}
