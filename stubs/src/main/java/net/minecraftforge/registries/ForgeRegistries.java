// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>();
	public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry<>();
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new IForgeRegistry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>() {
		// Creates an event for any minecraft key, even an unknown one, unlike Forge, which looks
		// it up among registered events.
		public SoundEvent getValue(ResourceLocation key) { return key.m_135827_().equals("minecraft") ? SoundEvent.m_262824_(key) : super.getValue(key); }
	};

	static {
		// Only these entries are present, unlike Forge's registries, which hold every registered
		// entry.
		ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
		ITEMS.register(new ResourceLocation("nether_star"), Items.f_42686_);
		MOB_EFFECTS.register(new ResourceLocation("slowness"), MobEffects.f_19597_);
		MOB_EFFECTS.register(new ResourceLocation("nausea"), MobEffects.f_19604_);
		MOB_EFFECTS.register(new ResourceLocation("regeneration"), MobEffects.f_19605_);
		MOB_EFFECTS.register(new ResourceLocation("resistance"), MobEffects.f_19606_);
		MOB_EFFECTS.register(new ResourceLocation("fire_resistance"), MobEffects.f_19607_);
		MOB_EFFECTS.register(new ResourceLocation("water_breathing"), MobEffects.f_19608_);
		MOB_EFFECTS.register(new ResourceLocation("wither"), MobEffects.f_19615_);
		MOB_EFFECTS.register(new ResourceLocation("saturation"), MobEffects.f_19618_);
		MOB_EFFECTS.register(new ResourceLocation("levitation"), MobEffects.f_19620_);
		MOB_EFFECTS.register(new ResourceLocation("darkness"), MobEffects.f_216964_);
	}
}
