/*
 * Registers the mod's two menu types under the "ptd" namespace.
 */
package net.mcreator.ptd.init;

import net.mcreator.ptd.world.inventory.DivineInstructionMenu;
import net.mcreator.ptd.world.inventory.LimitlessExchangeMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PtdModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ptd");
    /**
     * IForgeMenuType.create builds a menu type whose factory receives the window id, the player
     * inventory and an extra data buffer sent from the server. Each menu class therefore needs a
     * constructor of that shape.
     */
    public static final RegistryObject<MenuType<LimitlessExchangeMenu>> LIMITLESS_EXCHANGE = REGISTRY.register("limitless_exchange", () -> IForgeMenuType.create(LimitlessExchangeMenu::new));
    public static final RegistryObject<MenuType<DivineInstructionMenu>> DIVINE_INSTRUCTION = REGISTRY.register("divine_instruction", () -> IForgeMenuType.create(DivineInstructionMenu::new));
}
