/*
 * Defines a plain item built with Rarity.RARE and a property value of 1.
 */
package net.mcreator.ptd.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlackLiquidItem extends Item {
	public BlackLiquidItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
