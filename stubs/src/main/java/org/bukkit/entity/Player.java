// Stand-in for the Bukkit 1.8.8 API: an online player. Each message, sound, effect and
// inventory opened or closed that he gets is printed as one line and kept in log.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	public final List<String> log = new ArrayList<String>();
	public final Set<String> permissions = new HashSet<String>();
	public boolean op;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final World world = new World(this);
	private Inventory open;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void show(String line) {
		System.out.println(name + " <- " + line);
		log.add(line);
	}

	@Override
	public void sendMessage(String message) {
		show("message " + message);
	}

	/** True for an operator, else only for the nodes granted to him. */
	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public Location getLocation() {
		return new Location();
	}

	public World getWorld() {
		return world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory he has open besides his own, or null. */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		show("open " + inventory.getName());
	}

	public void closeInventory() {
		if (open != null) {
			show("close " + open.getName());
		}
		open = null;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound " + sound);
	}
}
