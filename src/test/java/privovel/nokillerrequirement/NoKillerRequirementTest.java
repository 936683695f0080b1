/*
 * Tests that the mod's identifiers use its namespace and that a mob's death loot is credited to
 * the nearest player not removed, keeping a player once recorded.
 */
package privovel.nokillerrequirement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.junit.Test;

public class NoKillerRequirementTest {
    @Test
    public void idIsInTheModNamespace() {
        assertEquals(Identifier.fromNamespaceAndPath("no-killer-requirement", "drops"), NoKillerRequirement.id("drops"));
    }

    @Test
    public void lootIsCreditedToTheNearestLivePlayerUnlessOneIsRecorded() throws Exception {
        LivingEntity mob = new LivingEntity(0);
        List<Player> players = new ArrayList<>();
        ServerLevel level = new ServerLevel(players);
        // With no players in the level, nobody is credited.
        assertNull(mob.dropAllDeathLoot(level, new DamageSource()));
        Player near = new Player(-5), removed = new Player(1);
        removed.discard();
        players.addAll(List.of(near, removed, new Player(50)));
        // Squared distances from the mob are 25, 1 and 2500; the removed player is skipped, so
        // near wins.
        assertSame(near, mob.dropAllDeathLoot(level, new DamageSource()));
        players.add(new Player(0));
        // The new player at distance 0 is nearer, but the previous call recorded near, so near
        // stays credited.
        assertSame(near, mob.dropAllDeathLoot(level, new DamageSource()));
    }
}
