/*
 * Runs each gadget command and menu click through a StandInServer built in a fresh temporary
 * folder, with the player's operator status removed so that only the nodes a test grants count.
 * Each test types lines such as "/gadget menu", "console /gadget reload" or "click 9". It then
 * checks what the player or console was sent, his armour, his first inventory slot and what he has
 * open. Expected texts are read from the copied config.yml and shaped by message and sound the way
 * Player logs them.
 */
package net.stroups.sgadgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** Each job typed on the stand-in server, which loads the plugin from plugin.yml. */
public class GadgetTest {

	/**
	 * A new folder per test means saveDefaultConfig copies a fresh config.yml each time, so the
	 * edit made in reloadReadsTheEditedConfig cannot reach other tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private StandInServer server;
	private Player player;

	@Before
	public void start() throws Exception {
		server = new StandInServer(folder.getRoot());
		player = server.player;
		// The server puts the player online as an operator, who passes every hasPermission check;
		// clearing op makes the refusal paths reachable.
		player.op = false;
	}

	/**
	 * Granted nodes stay in the set for the rest of the test, so a later call without nodes still
	 * holds them, which the second reload relies on.
	 */
	private String type(String line, String... nodes) throws Exception {
		player.permissions.addAll(Arrays.asList(nodes));
		return server.type(line);
	}

	private boolean got(String line) {
		return player.log.contains(line);
	}

	/**
	 * Mirrors Player.sendMessage: "&aEdited" in the config becomes "message §aEdited".
	 */
	private String message(String key) {
		return "message " + ChatColor.translateAlternateColorCodes('&', server.plugin.getConfig().getString(key));
	}

	/**
	 * Player.playSound logs the Sound constant's name, so this matches only when the config value
	 * is spelled as that constant.
	 */
	private String sound(String key) {
		return "sound " + server.plugin.getConfig().getString(key);
	}

	/**
	 * Slots run boots, leggings, chestplate, helmet; an empty slot gives null, so new Color[4]
	 * means he wears nothing.
	 */
	private Color[] armorColors() {
		Color[] colors = new Color[4];
		ItemStack[] armor = player.getInventory().getArmorContents();
		for (int i = 0; i < 4; i++) {
			colors[i] = armor[i] == null ? null : ((LeatherArmorMeta) armor[i].getItemMeta()).getColor();
		}
		return colors;
	}

	/** The first slot of his own inventory holds the gadget, named as config.yml says. */
	private void assertHandedOut(Material type, String gadget) {
		// His inventory starts empty, so a stack placed in the first free slot lands in slot 0.
		ItemStack item = player.getInventory().getItem(0);
		assertEquals(type, item.getType());
		assertEquals(message(gadget + "-Name"), "message " + item.getItemMeta().getDisplayName());
		assertEquals(message(gadget + "-Lore"), "message " + item.getItemMeta().getLore().get(0));
		assertTrue(got(message(gadget + "-Equiped")));
	}

	private static final Material[] PIECES = {Material.LEATHER_BOOTS, Material.LEATHER_LEGGINGS,
			Material.LEATHER_CHESTPLATE, Material.LEATHER_HELMET};

	/** The config key prefix and colour of the armour in menu slots 0 to 4. */
	private static final String[] KEYS = {"Red", "Blue", "Purple", "Yellow", "Aqua"};
	private static final Color[] COLORS = {Color.RED, Color.BLUE, Color.PURPLE, Color.YELLOW, Color.AQUA};

	private static final String HELP_HEADER = "message \u00A77[\u00A7dsGadgets\u00A77] Help Page \u00A78(\u00A771\u00A78/\u00A771\u00A78)";

	/**
	 * A bare /gadget needs no node: both the player and the console get the 8-line help page.
	 */
	@Test
	public void noArgumentsShowsHelpWithoutPermission() throws Exception {
		type("/gadget");
		assertEquals(8, player.log.size());
		assertTrue(got(HELP_HEADER));
		type("console /gadget");
		assertEquals(8, server.consoleLog.size());
	}

	@Test
	public void helpNeedsItsNode() throws Exception {
		// Without gadget.help he is sent nothing at all, not even a refusal.
		type("/gadget help");
		assertEquals(Collections.emptyList(), player.log);
		type("/gadget help", "gadget.help");
		assertEquals(8, player.log.size());
		assertTrue(got(HELP_HEADER));
		type("console /gadget help");
		assertTrue(server.consoleLog.contains(HELP_HEADER));
	}

	@Test
	public void menuOpensTheSelector() throws Exception {
		type("/gadget menu", "gadget.menu");
		Inventory menu = player.getOpenInventory();
		assertEquals("Gadget Selector", ChatColor.stripColor(menu.getName()));
		assertEquals(27, menu.getSize());
		for (int i = 0; i < 5; i++) {
			assertEquals(Material.LEATHER_HELMET, menu.getItem(i).getType());
			assertEquals(COLORS[i], ((LeatherArmorMeta) menu.getItem(i).getItemMeta()).getColor());
		}
		assertEquals(Material.RED_ROSE, menu.getItem(7).getType());
		assertEquals(Material.REDSTONE, menu.getItem(8).getType());
		assertEquals(Material.BLAZE_ROD, menu.getItem(9).getType());
		assertEquals(Material.EGG, menu.getItem(10).getType());
		assertEquals(Material.NETHER_STAR, menu.getItem(17).getType());
		for (int i = 18; i < 27; i++) {
			assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(i).getType());
		}
		assertTrue(got(message("Open-Inventory-Message")));
		assertTrue(got(sound("Open-Inventory-Sound")));
	}

	@Test
	public void removeCommandEmptiesArmor() throws Exception {
		player.getInventory().setArmorContents(new ItemStack[] {new ItemStack(Material.LEATHER_BOOTS),
				new ItemStack(Material.LEATHER_LEGGINGS), new ItemStack(Material.LEATHER_CHESTPLATE),
				new ItemStack(Material.LEATHER_HELMET)});
		type("/gadget remove", "gadget.remove");
		assertArrayEquals(new ItemStack[4], player.getInventory().getArmorContents());
		assertTrue(got("message \u00A7cYour clothing has been reseted"));
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		type("/gadget reload", "gadget.reload");
		assertTrue(got(message("Config-Reloaded-Message")));
		File config = new File(new File(folder.getRoot(), "sGadgets"), "config.yml");
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		// ".*" stops at the line end, so only the value on that key's line is swapped.
		Files.write(config.toPath(), text.replaceFirst("Config-Reloaded-Message: .*", "Config-Reloaded-Message: '&aEdited'")
				.getBytes("UTF-8"));
		// No node is passed here; gadget.reload is still held from the first call.
		type("/gadget reload");
		assertTrue(got("message \u00A7aEdited"));
		type("console /gadget reload");
		// The console ran only this command, so its log holds just the one edited message.
		assertEquals(Arrays.asList("message \u00A7aEdited"), server.consoleLog);
	}

	@Test
	public void armorClicksDressInTheirColour() throws Exception {
		String[] nodes = {"gadget.red", "gadget.blue", "gadget.purple", "gadget.orange", "gadget.aqua"};
		for (int i = 0; i < 5; i++) {
			// A dressing click closes the menu, so it is reopened each round; nodes pile up, so
			// round i holds nodes 0 to i.
			type("/gadget menu", "gadget.menu", nodes[i]);
			assertEquals("click cancelled: true", type("click " + i));
			for (int p = 0; p < 4; p++) {
				assertEquals(PIECES[p], player.getInventory().getArmorContents()[p].getType());
			}
			assertArrayEquals(new Color[] {COLORS[i], COLORS[i], COLORS[i], COLORS[i]}, armorColors());
			assertNull(player.getOpenInventory());
			assertTrue(got(message(KEYS[i] + "-Clothing-Change")));
		}
	}

	@Test
	public void armorClicksWithoutTheirNodeAreRefused() throws Exception {
		// The menu is opened once, so each refused click must leave it open; were it closed, click
		// i would hit his own inventory and send nothing.
		type("/gadget menu", "gadget.menu");
		for (int i = 0; i < 5; i++) {
			player.log.clear();
			type("click " + i);
			assertEquals(Arrays.asList(message(KEYS[i] + "-NoPermission"), sound(KEYS[i] + "-Sound")), player.log);
			assertArrayEquals(new Color[4], armorColors());
		}
	}

	@Test
	public void mixDressesInFourColours() throws Exception {
		type("/gadget menu", "gadget.menu", "gadget.mix");
		type("click 17");
		// Boots orange, leggings red, chestplate lime, helmet aqua.
		assertArrayEquals(new Color[] {Color.ORANGE, Color.RED, Color.LIME, Color.AQUA}, armorColors());
		assertTrue(got(message("Mix-Clothing-Change")));
	}

	@Test
	public void removeGadgetsEmptiesArmor() throws Exception {
		type("/gadget menu", "gadget.menu", "gadget.red");
		type("click 0");
		// Reopened because the red click closed the menu; slot 7 holds the rose.
		type("/gadget menu");
		type("click 7");
		assertArrayEquals(new Color[4], armorColors());
		assertTrue(got(message("Remove-Gadget")));
	}

	@Test
	public void closeClosesTheMenu() throws Exception {
		type("/gadget menu", "gadget.menu");
		type("click 8");
		assertNull(player.getOpenInventory());
		assertTrue(got("close \u00A7a\u00A7lGadget Selector"));
	}

	@Test
	public void strikeItemNeedsItsNode() throws Exception {
		type("/gadget menu", "gadget.menu");
		// Slot 9 holds the blaze rod; without gadget.lighting he gets the refusal and slot 0 stays
		// empty.
		type("click 9");
		assertTrue(got(message("Gadget-Lighting-NoPermission")));
		assertTrue(got(sound("Gadget-Lighting-NoPermission-Sound")));
		assertNull(player.getInventory().getItem(0));
		// The refusal leaves the menu open, so the same click now succeeds.
		type("click 9", "gadget.lighting");
		assertHandedOut(Material.BLAZE_ROD, "Gadget-Lighting");
	}

	@Test
	public void teleportEggIsHandedOut() throws Exception {
		type("/gadget menu", "gadget.menu", "gadget.teleportegg");
		type("click 10");
		assertHandedOut(Material.EGG, "Gadget-TeleportEgg");
	}

	@Test
	public void onlyTheMenuIsGuarded() throws Exception {
		type("/gadget menu", "gadget.menu", "gadget.lighting", "gadget.red");
		player.log.clear();
		// Slot 18 is a glass pane: the click is cancelled but sends nothing.
		assertEquals("click cancelled: true", type("click 18"));
		assertEquals(Collections.emptyList(), player.log);
		type("click 9");
		// He holds gadget.red, so had the menu stayed open this would dress him; the strike item's
		// click must have closed it, sending click 0 to his own slot 0, the blaze rod, left
		// uncancelled.
		assertEquals("click cancelled: false", type("click 0"));
		assertArrayEquals(new Color[4], armorColors());
		type("/gadget menu");
		// Raw slot 27 is past the 27 menu slots, so it maps to his own slot 0 (27 - 27) and must
		// dress nothing.
		type("click 27");
		assertArrayEquals(new Color[4], armorColors());
	}
}
