// Stand-in for the Bukkit 1.8.8 API: the materials the plugin uses, with their 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0), RED_ROSE(38), STAINED_GLASS_PANE(160), LEATHER_HELMET(298), LEATHER_CHESTPLATE(299),
	LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), REDSTONE(331), EGG(344), BLAZE_ROD(369), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
