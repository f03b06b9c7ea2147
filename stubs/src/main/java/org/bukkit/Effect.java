// Stand-in for the Bukkit 1.8.8 API: the effect the plugin plays.
package org.bukkit;

public enum Effect {
	STEP_SOUND
}
