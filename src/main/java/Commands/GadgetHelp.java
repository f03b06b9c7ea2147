/*
 * Handles the /gadget command by branching on its first argument. No argument or help prints a
 * fixed help page, menu opens the selector built by Inventario, remove strips the sender's armour,
 * and reload rereads the plugin config. Each named subcommand needs its own gadget.* permission.
 * When the argument is unknown or the permission is missing, control reaches the final return
 * without any reply. Messages and sound names for menu and reload come from the plugin config held
 * in main.
 */
package Commands;

import DraviLor.Inventario;

import net.stroups.sgadgets.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GadgetHelp implements CommandExecutor {

	/**
	 * Plugin instance whose config supplies the menu and reload texts and sound names, and whose
	 * reloadConfig backs the reload subcommand.
	 */
	private Main main;

	public GadgetHelp(Main main) {
		this.main = main;
	}

	/**
	 * Every path returns true, so the server never prints the usage text, and unknown subcommands
	 * end silently. The menu and remove branches cast the sender to Player, so they presume a
	 * player sender.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String args[]) {

		// The bare command shows the help page with no permission check, unlike the help
		// subcommand below, which needs gadget.help.
		if(args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', 
					"&f&m                                               "));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&7[&dsGadgets&7] Help Page &8(&71&8/&71&8)"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&dVersion: &a1.0-BETA"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&dAuthor: &aNimbleworth"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&f&m                      "));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&5/gadget menu &7Open the gadget menu"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&5/gadget remove &7Remove your clothing"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&5/gadget reload &7Reload the config.yml"));
		}

		else if(args.length == 1 && args[0].equalsIgnoreCase("menu") &&
				sender.hasPermission("gadget.menu")) {


			Player player = (Player) sender;
			// The no-argument Inventario is enough here because crearInventario never reads main;
			// clicks are handled in clickearInventario, which does read the config.
			Inventario inv = new Inventario();
			inv.crearInventario(player);
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					main.getConfig().getString("Open-Inventory-Message")));
			// Sound.valueOf throws IllegalArgumentException when Open-Inventory-Sound names no
			// Sound constant, and by then the menu is already open and the message sent.
			player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Open-Inventory-Sound")), 1, 1);
			return true;
		}

		// A menu call without gadget.menu also lands here, since the else-if above fails; no
		// branch in this block matches menu, so it ends at the final return with no reply.
		if(args.length == 1) {

			if(args[0].equalsIgnoreCase("help") &&
					sender.hasPermission("gadget.help")){

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						"&f&m                                               "));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&7[&dsGadgets&7] Help Page &8(&71&8/&71&8)"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&dVersion: &a1.0-BETA"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&dAuthor: &aNimbleworth"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&f&m                      "));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&5/gadget menu &7Open the gadget menu"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&5/gadget remove &7Remove your clothing"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&5/gadget reload &7Reload the config.yml"));
				return true;
			}

			if(args.length == 1) {

				if(args[0].equalsIgnoreCase("remove")
						&& sender.hasPermission("gadget.remove")){
					Player player = (Player) sender;
					// Empties all four armour slots; the armour removed here is discarded, not
					// moved into the inventory.
					player.getInventory().setArmorContents(null);
					player.getInventory().setBoots(null);
					player.getInventory().setLeggings(null);
					player.getInventory().setChestplate(null);
					player.getInventory().setHelmet(null);
					player.playSound(player.getLocation(), Sound.HORSE_SADDLE, 1, 1);
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYour clothing has been reseted"));
					return true;
				}

				if(args.length == 1) {

					if(args[0].equalsIgnoreCase("reload") && sender.hasPermission("gadget.reload")) {

						// The reload runs first so the sound and message below come from the
						// freshly read file. Only a player hears the sound.
						this.main.reloadConfig();
						if(sender instanceof Player) {
							Player player = (Player) sender;
							player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Config-Reloaded-Sound")), 1, 1);
						}
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Config-Reloaded-Message")));
						return true;
					}
				}
			}
		}

		// Reached for unknown subcommands, more than one argument, or a missing permission, so
		// such calls get no reply.
		return true;

	}

}
