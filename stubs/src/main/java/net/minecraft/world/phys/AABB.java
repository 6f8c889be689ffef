// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys;

public class AABB {
	private final Vec3 min, max;

	public AABB(Vec3 a, Vec3 b) {
		min = new Vec3(Math.min(a.f_82479_, b.f_82479_), Math.min(a.f_82480_, b.f_82480_), Math.min(a.f_82481_, b.f_82481_));
		max = new Vec3(Math.max(a.f_82479_, b.f_82479_), Math.max(a.f_82480_, b.f_82480_), Math.max(a.f_82481_, b.f_82481_));
	}

	public AABB m_82400_(double d) {
		return new AABB(new Vec3(min.f_82479_ - d, min.f_82480_ - d, min.f_82481_ - d), new Vec3(max.f_82479_ + d, max.f_82480_ + d, max.f_82481_ + d));
	}

	/**
	 * Upper bounds count as inside here, whereas Minecraft's contains excludes them.
	 */
	public boolean m_82390_(Vec3 p) {
		return p.f_82479_ >= min.f_82479_ && p.f_82479_ <= max.f_82479_ && p.f_82480_ >= min.f_82480_ && p.f_82480_ <= max.f_82480_ && p.f_82481_ >= min.f_82481_ && p.f_82481_ <= max.f_82481_;
	}
}
