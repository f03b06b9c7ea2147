// Stand-in for the Bukkit 1.8.8 API: the sounds the plugin and its config.yml name.
package org.bukkit;

public enum Sound {
	CHEST_OPEN, CHEST_CLOSE, CREEPER_DEATH, HORSE_SADDLE, LEVEL_UP, VILLAGER_NO
}
