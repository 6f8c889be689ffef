/*
 * Registers a Mortality potion carrying the mod's Mortality effect.
 */
package net.mcreator.ptd.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PtdModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "ptd");
	public static final RegistryObject<Potion> MORTALITY_POTION = REGISTRY.register("mortality_potion",
			() -> new Potion(new MobEffectInstance(PtdModMobEffects.MORTALITY.get(), 3600, 0, false, true)));
}
