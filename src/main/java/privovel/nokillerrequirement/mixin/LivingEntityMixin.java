package privovel.nokillerrequirement.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Shadow protected @Nullable EntityReference<Player> lastHurtByPlayer;
    @Shadow protected int lastHurtByPlayerMemoryTime;

    @Shadow public abstract @Nullable Player getLastHurtByPlayer();

    /**
     * Bypass the player kill check for mob loot drops.
     * When no player is recorded as the killer, pick the nearest player so
     * mobs still drop loot even against environmental / fall / void damage.
     *
     * Runs at HEAD of dropAllDeathLoot to inject a fallback killer reference
     * and set lastHurtByPlayer before the rest of the method runs.
     */
    @Inject(method = "dropAllDeathLoot", at = @At("HEAD"))
    private void nokillerrequirement$alwaysTreatAsPlayerKill(
            ServerLevel level, DamageSource source, CallbackInfo ci) {
        // A player already recorded as the attacker is kept; the fallback only fills an empty
        // slot.
        if (this.getLastHurtByPlayer() == null) {
            Player nearest = null;
            double bestDist = Double.MAX_VALUE;
            LivingEntity self = (LivingEntity)(Object)this;
            // Searches the whole level with no range limit. Squared distance keeps the same
            // ordering without a square root.
            for (Player player : level.players()) {
                if (player.isRemoved()) continue;
                double dist = player.distanceToSqr(self);
                if (dist < bestDist) {
                    bestDist = dist;
                    nearest = player;
                }
            }
            // Stays null when the level has no live players, leaving loot handling unchanged.
            if (nearest != null) {
                // Set the backing field directly so getLastHurtByPlayer() returns non-null
                this.lastHurtByPlayer = EntityReference.of(nearest);
            }
        }
        // Ensure memoryTime > 0 as secondary guard
        if (this.lastHurtByPlayerMemoryTime <= 0) {
            this.lastHurtByPlayerMemoryTime = 100;
        }
    }
}
