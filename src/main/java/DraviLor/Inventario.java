/*
 * Builds the gadget selector chest for a player and, as an event listener, turns clicks in that
 * chest into armour and gadget actions. crearInventario fills a fresh 27-slot inventory with icons
 * and opens it; clickearInventario recognises the menu by its colour-stripped title, cancels every
 * click in it, and dispatches on the raw slot number. Colour slots swap the player's whole armour
 * set for dyed leather, slot 7 strips the armour, slots 9 and 10 hand out a lightning rod or a
 * teleport egg, and slot 8 just closes the menu. Menu texts and denial sounds are read from the
 * plugin config at click time through main, so the instance handling clicks must be built with the
 * Main constructor.
 */
package DraviLor;

import java.util.ArrayList;
import java.util.List;

import net.stroups.sgadgets.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventario implements Listener {

	/**
	 * Source of every config-driven message and sound in clickearInventario; stays null when the
	 * no-argument constructor is used.
	 */
	private Main main;

	public Inventario(Main main) {

		this.main = main;

	}

	/**
	 * Leaves main unset, which suits callers that only call crearInventario, as that method never
	 * reads the config.
	 */
	public Inventario() {

	}

	/**
	 * Builds a fresh menu on each call, so no state carries between players. Slots are row-major,
	 * nine per row: 0-4 hold the colour helmets, 7 and 8 the remove and close items, 9, 10 and 17
	 * the gadgets, and 18-26 decoration.
	 */
	public void crearInventario(Player player) {

		// Passing null as holder makes a standalone chest of 27 slots, three rows of nine; its
		// colour-coded title is what clickearInventario later matches after stripping colours.
		Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&a&lGadget Selector"));

		// Each colour entry shows only a dyed helmet; the full four-piece set is built on click.
		ItemStack item = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.RED).toItemStack();
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cRed &7Armor"));
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&7Armor with color &cred"));
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(0, item);

		ItemStack item1 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.BLUE).toItemStack();
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Blue &7Armor"));
		List<String> lore1 = new ArrayList<String>();
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&7Armor with color &9Blue"));
		meta1.setLore(lore1);
		item1.setItemMeta(meta1);
		inv.setItem(1, item1);

		ItemStack item2 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.PURPLE).toItemStack();
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5Purple &7Armor"));
		List<String> lore2 = new ArrayList<String>();
		lore2.add(ChatColor.translateAlternateColorCodes('&', "&7Armor with color &5Purple"));
		meta2.setLore(lore2);
		item2.setItemMeta(meta2);
		inv.setItem(2, item2);

		ItemStack item3 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.YELLOW).toItemStack();
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Yellow &7Armor"));
		List<String> lore3 = new ArrayList<String>();
		lore3.add(ChatColor.translateAlternateColorCodes('&', "&7Armor with color &6Yellow"));
		meta3.setLore(lore3);
		item3.setItemMeta(meta3);
		inv.setItem(3, item3);

		ItemStack item4 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.AQUA).toItemStack();
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&bAqua &7Armor"));
		List<String> lore4 = new ArrayList<String>();
		lore4.add(ChatColor.translateAlternateColorCodes('&', "&7Armor with color &bAqua"));
		meta4.setLore(lore4);
		item4.setItemMeta(meta4);
		inv.setItem(4, item4);

		ItemStack itemB = new ItemStack(Material.REDSTONE);
		ItemMeta metaB = itemB.getItemMeta();
		metaB.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cClose"));
		List<String> loreB = new ArrayList<String>();
		loreB.add(ChatColor.translateAlternateColorCodes('&', "&7Close the gadget Menu"));
		metaB.setLore(loreB);
		itemB.setItemMeta(metaB);
		inv.setItem(8, itemB);

		ItemStack itemC = new ItemStack(Material.NETHER_STAR);
		ItemMeta metaC = itemC.getItemMeta();
		metaC.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eMix &7Armor"));
		List<String> loreC = new ArrayList<String>();
		loreC.add(ChatColor.translateAlternateColorCodes('&', "&7Armor with color &eMix"));
		metaC.setLore(loreC);
		itemC.setItemMeta(metaC);
		inv.setItem(17, itemC);

		ItemStack itemD = new ItemStack(Material.RED_ROSE);
		ItemMeta metaD = itemD.getItemMeta();
		metaD.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cRemove Gadgets"));
		List<String> loreD = new ArrayList<String>();
		loreD.add(ChatColor.translateAlternateColorCodes('&', "&7Remove the gadgets equiped"));
		metaD.setLore(loreD);
		itemD.setItemMeta(metaD);
		inv.setItem(7, itemD);

		// The menu rod and egg are only icons; the items actually handed out on click are rebuilt
		// with names and lore taken from the config.
		ItemStack itemE = new ItemStack(Material.BLAZE_ROD);
		ItemMeta metaE = itemE.getItemMeta();
		metaE.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cStrike Item"));
		List<String> loreE = new ArrayList<String>();
		loreE.add(ChatColor.translateAlternateColorCodes('&', "&7Create a rain of Lightings"));
		metaE.setLore(loreE);
		itemE.setItemMeta(metaE);
		inv.setItem(9, itemE);


		ItemStack itemH = new ItemStack(Material.EGG);
		ItemMeta metaH = itemH.getItemMeta();
		metaH.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5TeleportEgg"));
		List<String> loreH = new ArrayList<String>();
		loreH.add(ChatColor.translateAlternateColorCodes('&', "&7Teleport to egg location"));
		metaH.setLore(loreH);
		itemH.setItemMeta(metaH);
		inv.setItem(10, itemH);

		// One pane stack is reused for each bottom-row slot, 18 through 26.
		ItemStack decoracion = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 9);

		// The loop bound 27 equals the chest size, so the fill stops at the last slot.
		for(int i = 18; i < 27; i++) {

			inv.setItem(i, decoracion);
			player.openInventory(inv);
		}

	}

	/**
	 * Runs for clicks in every open inventory, so the title check below is what limits it to the
	 * gadget menu.
	 */
	@EventHandler
	public void clickearInventario(InventoryClickEvent event) {

		// Rebuilds the menu title exactly as crearInventario does, then strips its colours,
		// yielding plain Gadget Selector for the comparison.
		String nombre = ChatColor.translateAlternateColorCodes('&', "&a&lGadget Selector");
		String nombreM = ChatColor.stripColor(nombre);

		// Compares titles with colours stripped, so any inventory titled Gadget Selector, whatever
		// its colours, is treated as this menu.
		if(ChatColor.stripColor(event.getInventory().getName()).equals(nombreM)) {

			// The null check must come first; it guards the getType call on the same line.
			if(event.getCurrentItem() == null || event.getSlotType() == null || event.getCurrentItem().getType() == Material.AIR) {

				event.setCancelled(true);
				return;

			}

			// Stacks without meta, such as the bottom-row glass panes, stop here; every other menu
			// icon has a display name set, so it passes.
			if(!event.getCurrentItem().hasItemMeta()) {

				event.setCancelled(true);
				return;
			}

			Player player = (Player)event.getWhoClicked();
			// Cancelling before the branches means every outcome, including a permission denial
			// that returns early, leaves the clicked icon in the menu.
			event.setCancelled(true);

			// Branches follow the slot layout from crearInventario. Raw slots count the menu first,
			// so the player's own slots come after it. A slot with no branch is simply cancelled.
			if(event.getRawSlot() == 0) {

				// Each colour checks its own permission; on denial the config message and sound
				// play, and the menu stays open since closeInventory is never reached.
				if(!player.hasPermission("gadget.red")) {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							main.getConfig().getString("Red-NoPermission")));
					// Sound.valueOf throws IllegalArgumentException when the configured name is
					// not a Sound constant, so a bad config entry here aborts the handler after
					// the message was sent.
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Red-Sound")), 1, 1);
					return;
				}

				player.getInventory().setArmorContents(null);
				ItemStack helmet = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.RED).toItemStack();
				ItemStack chestplate = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.RED).toItemStack();
				ItemStack leggings = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.RED).toItemStack();
				ItemStack boots = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.RED).toItemStack();
				// setArmorContents takes slots in the order boots, leggings, chestplate, helmet,
				// so index 0 is boots and index 3 the helmet; reversing the array would put the
				// helmet on the feet.
				ItemStack[] rojo = new ItemStack[]{boots, leggings, chestplate, helmet};
				// Whatever armour was worn before is replaced and not given back to the inventory.
				player.getInventory().setArmorContents(rojo);
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						main.getConfig().getString("Red-Clothing-Change")));
				// The click sound is fixed in code, unlike the denial sound, which comes from the
				// config.
				player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1, 1);
				// STEP_SOUND with a block material plays that block's break particles and sound at
				// the player's location; every colour uses the redstone block.
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);

			} else if(event.getRawSlot() == 1) {

				if(!player.hasPermission("gadget.blue")) {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Blue-NoPermission")));
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Blue-Sound")), 1, 1);
					return;
				}

				// Unlike the red branch, the armour is not cleared first, but setArmorContents
				// still replaces all four slots, so the outcome is the same.
				ItemStack helmet = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.BLUE).toItemStack();
				ItemStack chestplate = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.BLUE).toItemStack();
				ItemStack leggings = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.BLUE).toItemStack();
				ItemStack boots = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.BLUE).toItemStack();
				ItemStack[] azul = new ItemStack[]{boots, leggings, chestplate, helmet};
				player.getInventory().setArmorContents(azul);
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						main.getConfig().getString("Blue-Clothing-Change")));
				player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1, 1);
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);

			} else if(event.getRawSlot() == 2) {

				if(!player.hasPermission("gadget.purple")) {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Purple-NoPermission")));
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Purple-Sound")), 1, 1);
					return;
				}

				ItemStack helmet = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.PURPLE).toItemStack();
				ItemStack chestplate = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.PURPLE).toItemStack();
				ItemStack leggings = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.PURPLE).toItemStack();
				ItemStack boots = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.PURPLE).toItemStack();
				ItemStack[] purpura = new ItemStack[]{boots, leggings, chestplate, helmet};
				player.getInventory().setArmorContents(purpura);
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						main.getConfig().getString("Purple-Clothing-Change")));
				player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1, 1);
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);

			} else if(event.getRawSlot() == 3) {

				// Slot 3 gives the yellow set; its message and sound keys use the Yellow prefix.
				if(!player.hasPermission("gadget.orange")) {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Yellow-NoPermission")));
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Yellow-Sound")), 1, 1);
					return;
				}

				ItemStack helmet = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.YELLOW).toItemStack();
				ItemStack chestplate = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.YELLOW).toItemStack();
				ItemStack leggings = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.YELLOW).toItemStack();
				ItemStack boots = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.YELLOW).toItemStack();
				ItemStack[] amarillo = new ItemStack[]{boots, leggings, chestplate, helmet};
				player.getInventory().setArmorContents(amarillo);
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						main.getConfig().getString("Yellow-Clothing-Change")));
				player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1, 1);
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);

			} else if(event.getRawSlot() == 4) {

				if(!player.hasPermission("gadget.aqua")) {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Aqua-NoPermission")));
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Aqua-Sound")), 1, 1);
					return;
				}

				ItemStack helmet = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.AQUA).toItemStack();
				ItemStack chestplate = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.AQUA).toItemStack();
				ItemStack leggings = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.AQUA).toItemStack();
				ItemStack boots = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.AQUA).toItemStack();
				ItemStack[] aqua = new ItemStack[]{boots, leggings, chestplate, helmet};
				player.getInventory().setArmorContents(aqua);
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						main.getConfig().getString("Aqua-Clothing-Change")));
				player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1, 1);
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);

			} else if(event.getRawSlot() == 8) {

				// Close is the only action whose message text is fixed in code rather than read
				// from the config.
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou closed the clothing"));
				player.playSound(player.getLocation(), Sound.CHEST_CLOSE, 1, 1);
				return;

			} else if(event.getRawSlot() == 17) {

				if(!player.hasPermission("gadget.mix")) {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Mix-NoPermission")));
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Mix-Sound")), 1, 1);
					return;
				}


				// The mix set uses a different colour for each piece: aqua helmet, lime
				// chestplate, red leggings and orange boots.
				player.getInventory().setArmorContents(null);
				ItemStack helmet = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.AQUA).toItemStack();
				ItemStack chestplate = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.LIME).toItemStack();
				ItemStack leggings = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.RED).toItemStack();
				ItemStack boots = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.ORANGE).toItemStack();
				ItemStack[] rgb = new ItemStack[]{boots, leggings, chestplate, helmet};
				player.getInventory().setArmorContents(rgb);
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						main.getConfig().getString("Mix-Clothing-Change")));
				player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1, 1);
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);

			} else if(event.getRawSlot() == 7){

				// Empties all four armour slots and discards what was worn, whether or not it came
				// from this menu.
				player.getInventory().setArmorContents(null);
				player.closeInventory();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
						main.getConfig().getString("Remove-Gadget")));
				player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Remove-Sound")), 1, 1);

			} else if(event.getRawSlot() == 9){

				if(player.hasPermission("gadget.lighting")) {

					// Name and lore are read from the config on each click, so after a reload
					// newly handed-out rods carry the new text while rods already given keep the
					// old.
					ItemStack itemG = new ItemStack(Material.BLAZE_ROD);
					ItemMeta metaG = itemG.getItemMeta();
					metaG.setDisplayName(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-Lighting-Name")));
					List<String> loreG = new ArrayList<String>();
					loreG.add(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-Lighting-Lore")));
					metaG.setLore(loreG);
					itemG.setItemMeta(metaG);
					// addItem returns the stacks that did not fit; the result is ignored, so with
					// a full inventory the player gets no rod yet still sees the equipped message.
					player.getInventory().addItem(itemG);
					player.closeInventory();
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-Lighting-Equiped")));

				} else {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-Lighting-NoPermission")));
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Gadget-Lighting-NoPermission-Sound")), 1, 1);

				} 

			} else if(event.getRawSlot() == 10){

				// Mirrors the lightning branch: a configured egg is added when the permission is
				// held, otherwise the denial message and sound play and the menu stays open.
				if(player.hasPermission("gadget.teleportegg")) {

					ItemStack itemH = new ItemStack(Material.EGG);
					ItemMeta metaH = itemH.getItemMeta();
					metaH.setDisplayName(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-TeleportEgg-Name")));
					List<String> loreH = new ArrayList<String>();
					loreH.add(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-TeleportEgg-Lore")));
					metaH.setLore(loreH);
					itemH.setItemMeta(metaH);
					player.getInventory().addItem(itemH);
					player.closeInventory();
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-TeleportEgg-Equiped")));

				} else {

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
							main.getConfig().getString("Gadget-TeleportEgg-NoPermission")));
					player.playSound(player.getLocation(), Sound.valueOf(main.getConfig().getString("Gadget-TeleportEgg-NoPermission-Sound")), 1, 1);

				} 

			}

		}
	}

}
