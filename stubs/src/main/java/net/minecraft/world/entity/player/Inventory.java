// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final List<ItemStack> f_35974_ = new ArrayList<>();
	public int f_35977_;

	public Inventory(Player player) { f_35978_ = player; }

	/**
	 * The list has no size limit, so adding always succeeds, unlike Minecraft's fixed slots.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack held : f_35974_)
			if (held.m_41720_() == stack.m_41720_()) {
				int moved = Math.min(stack.m_41613_(), held.m_41720_().m_41459_() - held.m_41613_());
				held.m_41764_(held.m_41613_() + moved);
				stack.m_41764_(stack.m_41613_() - moved);
			}
		while (stack.m_41613_() > 0) {
			int moved = Math.min(stack.m_41613_(), stack.m_41720_().m_41459_());
			f_35974_.add(new ItemStack(stack.m_41720_(), moved));
			stack.m_41764_(stack.m_41613_() - moved);
		}
		return true;
	}

	public boolean m_36063_(ItemStack stack) { return f_35974_.stream().anyMatch(held -> held.m_41720_() == stack.m_41720_()); }

	/**
	 * A zero or negative maxCount returns 0 here; Minecraft counts matches on zero and clears all
	 * matches on a negative value.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int removed = 0;
		for (ItemStack held : f_35974_)
			if (predicate.test(held) && removed < maxCount) {
				int taken = Math.min(held.m_41613_(), maxCount - removed);
				held.m_41764_(held.m_41613_() - taken);
				removed += taken;
			}
		f_35974_.removeIf(ItemStack::m_41619_);
		return removed;
	}

	public ItemStack m_36056_() { return f_35977_ < f_35974_.size() ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

	public void m_36068_() {
		for (int i = 0; i < f_35974_.size(); i++)
			f_35974_.get(i).m_41720_().m_6883_(f_35974_.get(i), f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
	}

	public void m_36006_(Inventory other) {
		f_35974_.clear();
		other.f_35974_.forEach(held -> f_35974_.add(held.m_41777_()));
		f_35977_ = other.f_35977_;
	}
}
