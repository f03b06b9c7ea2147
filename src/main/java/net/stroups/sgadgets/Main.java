package net.stroups.sgadgets;

import Commands.GadgetHelp;
import DraviLor.Inventario;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: saves the default config, sets the executor of the gadget command
 * and registers the menu's click listener.
 */
public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("gadget").setExecutor(new GadgetHelp(this));
		Bukkit.getPluginManager().registerEvents(new Inventario(this), this);
	}

}
