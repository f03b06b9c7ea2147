// Stand-in for a Bukkit server: loads the plugin that plugin.yml on the classpath names, the way
// a Bukkit server does, puts one player online as an operator and runs the lines typed for him,
// or for the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	static final String USAGE = "Type /gadget ..., console /gadget ..., click N, look, op or perm NODE";

	public final JavaPlugin plugin;
	public final Player player = new Player("Player", true);
	/** What the console was sent. */
	public final List<String> consoleLog = new ArrayList<String>();
	/** The console holds every permission. */
	public final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("Console <- message " + message);
			consoleLog.add("message " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	/** Creates, sets up and enables the plugin, with its data folder in pluginsFolder. */
	@SuppressWarnings("unchecked")
	public StandInServer(File pluginsFolder) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Map<String, Object> yml;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		plugin.dataFolder = new File(pluginsFolder, plugin.name);
		Map<String, Object> commands = (Map<String, Object>) yml.get("commands");
		if (commands != null) {
			for (String name : commands.keySet()) {
				// Starts with no executor, whereas Bukkit's plugin command runs the plugin itself
				// until one is set.
				plugin.commands.put(name, new Command());
			}
		}
		plugin.onEnable();
		System.out.println("Enabled " + plugin.name + " " + yml.get("version") + "; " + USAGE);
	}

	/** Runs one typed line for the player, or for the console after "console", and returns the server's answer. */
	public String type(String line) throws Exception {
		String[] words = line.trim().split(" +");
		CommandSender sender = player;
		if (words[0].equals("console") && words.length > 1) {
			sender = console;
			words = Arrays.copyOfRange(words, 1, words.length);
		}
		if (words[0].startsWith("/")) {
			String label = words[0].substring(1);
			Command command = plugin.getCommand(label);
			if (command == null) {
				return "Unknown command";
			}
			// The executor's result is ignored; Bukkit would send plugin.yml's usage text when it
			// returns false.
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
			return "";
		}
		if (words[0].equals("click") && words.length == 2) {
			Inventory open = player.getOpenInventory();
			InventoryClickEvent event = new InventoryClickEvent(player, open != null ? open : player.getInventory(),
					Integer.parseInt(words[1]));
			// Only the handlers run: an uncancelled click moves no item here, where Bukkit would
			// carry it out.
			Bukkit.getPluginManager().callEvent(event);
			return "click cancelled: " + event.isCancelled();
		}
		if (line.equals("look")) {
			StringBuilder out = new StringBuilder();
			Inventory open = player.getOpenInventory();
			if (open != null) {
				out.append("open: ").append(open.getName()).append('\n');
				slots(out, open);
			}
			ItemStack[] armor = player.getInventory().getArmorContents();
			out.append("boots: " + armor[0] + "\nleggings: " + armor[1] + "\nchestplate: " + armor[2]
					+ "\nhelmet: " + armor[3] + "\nown items:\n");
			slots(out, player.getInventory());
			return out.toString();
		}
		if (line.equals("op")) {
			player.op = !player.op;
			return "op: " + player.op;
		}
		if (words[0].equals("perm") && words.length == 2) {
			if (!player.permissions.remove(words[1])) {
				player.permissions.add(words[1]);
			}
			return "permissions: " + player.permissions;
		}
		return USAGE;
	}

	private static void slots(StringBuilder out, Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) {
				out.append("  ").append(i).append(": ").append(inventory.getItem(i)).append('\n');
			}
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("target/plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				String answer = server.type(line);
				if (!answer.isEmpty()) {
					System.out.println(answer);
				}
			} catch (Exception e) {
				System.out.println("Error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
	}
}
