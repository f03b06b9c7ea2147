// Stand-in for the Bukkit 1.8.8 API: a world whose effects are shown to its one player.
package org.bukkit;

import org.bukkit.entity.Player;

public class World {

	private final Player player;

	public World(Player player) {
		this.player = player;
	}

	public <T> void playEffect(Location location, Effect effect, T data) {
		player.show("effect " + effect + " " + data);
	}
}
