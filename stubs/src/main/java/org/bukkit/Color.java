// Stand-in for the Bukkit 1.8.8 API: the colours the plugin uses.
package org.bukkit;

public enum Color {
	RED, BLUE, PURPLE, YELLOW, AQUA, LIME, ORANGE
}
