/*
 * Registers eight mod sound events, each created from a resource location in the "ptd" namespace.
 */
package net.mcreator.ptd.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PtdModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ptd");
	/**
	 * The registry name and the location passed to the event are the same string. They must stay
	 * equal, or the registered id and the sound's own location would differ.
	 */
	public static final RegistryObject<SoundEvent> AWAKENING = REGISTRY.register("awakening", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "awakening")));
	public static final RegistryObject<SoundEvent> ABSORB = REGISTRY.register("absorb", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "absorb")));
	public static final RegistryObject<SoundEvent> ASCENSION = REGISTRY.register("ascension", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "ascension")));
	public static final RegistryObject<SoundEvent> ELEC = REGISTRY.register("elec", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "elec")));
	public static final RegistryObject<SoundEvent> HEARTBEAT = REGISTRY.register("heartbeat", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "heartbeat")));
	public static final RegistryObject<SoundEvent> FLAMEENGULF = REGISTRY.register("flameengulf", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "flameengulf")));
	public static final RegistryObject<SoundEvent> SOULS = REGISTRY.register("souls", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "souls")));
	public static final RegistryObject<SoundEvent> SOULGRASP = REGISTRY.register("soulgrasp", () -> SoundEvent.m_262824_(new ResourceLocation("ptd", "soulgrasp")));
}
