// Stand-in for the Bukkit 1.8.8 API: the materials the plugin uses.
package org.bukkit;

public enum Material {
	AIR, RED_ROSE, STAINED_GLASS_PANE, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS,
	REDSTONE, EGG, BLAZE_ROD, NETHER_STAR, REDSTONE_BLOCK
}
