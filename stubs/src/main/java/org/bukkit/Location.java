// Stand-in for the Bukkit 1.8.8 API: a place in the world; the plugin only hands it on.
package org.bukkit;

public class Location {
}
