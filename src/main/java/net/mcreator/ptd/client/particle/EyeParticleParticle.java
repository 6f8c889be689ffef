/*
 * Defines a client-only particle that animates through an 11-frame sprite set and is built by a
 * provider holding that set. The provider's factory method passes the spawn position and speeds to
 * the constructor. The constructor fixes the particle's settings, copies the speeds and picks a
 * starting sprite. Each tick then selects the frame from a counter until the particle is flagged.
 */
package net.mcreator.ptd.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EyeParticleParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    public static EyeParticleParticleProvider provider(SpriteSet spriteSet) {
        return new EyeParticleParticleProvider(spriteSet);
    }

    public static class EyeParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public EyeParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new EyeParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected EyeParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(30, 0.2f);
        // Scales the size that the super constructor set by 30.
        f_107663_ = 30 * f_107663_;
        f_107225_ = 440;
        f_107226_ = 0;
        f_107219_ = false;
        f_107215_ = vx;
        f_107216_ = vy;
        f_107217_ = vz;
        m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!f_107220_) {
            // The counter divided by 3, modulo 11, plus 1 cycles through frames 1 to 11, each for
            // three counter steps; a counter of 32 gives 10 % 11 + 1 = 11, and 33 wraps back to 1.
            m_108337_(this.spriteSet.m_5819_(f_107224_ / 3 % 11 + 1, 11));
        }
    }
}
