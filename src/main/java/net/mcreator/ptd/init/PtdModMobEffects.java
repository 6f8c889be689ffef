/*
 * Registers the mod's single custom mob effect, Mortality, in a deferred registry under "ptd".
 */
package net.mcreator.ptd.init;

import net.mcreator.ptd.potion.MortalityMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PtdModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ptd");
	/**
	 * The Mortality potion looks up this entry, so it must be registered before potions are
	 * created.
	 */
	public static final RegistryObject<MobEffect> MORTALITY = REGISTRY.register("mortality", () -> new MortalityMobEffect());
}
