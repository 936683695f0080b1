// Stand-in for the game's server level: only its players.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.player.Player;

public record ServerLevel(List<Player> players) {
}
