/*
 * Declares the mod's items in a deferred item registry under the "ptd" namespace. Each entry pairs
 * a registry name with a supplier for its item class.
 */
package net.mcreator.ptd.init;

import net.mcreator.ptd.item.BlackLiquidItem;
import net.mcreator.ptd.item.BloodbottleItem;
import net.mcreator.ptd.item.MatterItem;
import net.mcreator.ptd.item.MysteriousfluidItem;
import net.mcreator.ptd.item.PhilosopherStoneItem;
import net.mcreator.ptd.item.ShatteredPhilosopherStoneItem;
import net.mcreator.ptd.item.SoulKeeperItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PtdModItems {
    /**
     * The entries below resolve only after this register has been attached to the mod event bus
     * and item registration has run. Calling get() earlier fails.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ptd");
    /**
     * Suppliers run once, at registration time. The string here becomes the item id, for example
     * "ptd:philosopher_stone", and is the key used in assets and data.
     */
    public static final RegistryObject<Item> PHILOSOPHER_STONE = REGISTRY.register("philosopher_stone", () -> new PhilosopherStoneItem());
    public static final RegistryObject<Item> MATTER = REGISTRY.register("matter", () -> new MatterItem());
    public static final RegistryObject<Item> SOUL_KEEPER = REGISTRY.register("soul_keeper", () -> new SoulKeeperItem());
    public static final RegistryObject<Item> BLACK_LIQUID = REGISTRY.register("black_liquid", () -> new BlackLiquidItem());
    public static final RegistryObject<Item> BLOODBOTTLE = REGISTRY.register("bloodbottle", () -> new BloodbottleItem());
    public static final RegistryObject<Item> MYSTERIOUSFLUID = REGISTRY.register("mysteriousfluid", () -> new MysteriousfluidItem());
    public static final RegistryObject<Item> SHATTERED_PHILOSOPHER_STONE = REGISTRY.register("shattered_philosopher_stone", () -> new ShatteredPhilosopherStoneItem());
}
