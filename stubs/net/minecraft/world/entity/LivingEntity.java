// Stand-in for the game's LivingEntity with LivingEntityMixin applied: it extends the mixin, and
// dropAllDeathLoot first runs the mixin's @Inject methods, as Mixin's HEAD injection would.
package net.minecraft.world.entity;

import java.lang.reflect.Method;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import privovel.nokillerrequirement.mixin.LivingEntityMixin;

public class LivingEntity extends LivingEntityMixin {
    private final double x;
    private boolean removed;

    public LivingEntity(double x) {
        this.x = x;
    }

    @Override
    public Player getLastHurtByPlayer() {
        return lastHurtByPlayer == null ? null : lastHurtByPlayer.entity();
    }

    public double distanceToSqr(LivingEntity other) {
        return (x - other.x) * (x - other.x);
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }

    /** Returns the player whom the loot counts as killed by, or null. */
    public Player dropAllDeathLoot(ServerLevel level, DamageSource source) throws ReflectiveOperationException {
        for (Method method : LivingEntityMixin.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Inject.class)) {
                method.setAccessible(true);
                method.invoke(this, level, source, new CallbackInfo("dropAllDeathLoot", false));
            }
        }
        return lastHurtByPlayerMemoryTime > 0 ? getLastHurtByPlayer() : null;
    }
}
