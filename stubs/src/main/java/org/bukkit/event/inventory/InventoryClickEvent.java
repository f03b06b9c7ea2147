// Stand-in for the Bukkit 1.8.8 API: a player's click on a raw slot of his view, which counts the
// slots of the inventory he has open first and then his own 36.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	/** The stand-in's clicks are all on container slots. */
	public enum SlotType {
		CONTAINER
	}

	private final Player who;
	private final Inventory inventory;
	private final Inventory clicked;
	private final int rawSlot;
	/** The slot in the clicked inventory. */
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inventory, int rawSlot) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		boolean top = rawSlot < inventory.getSize();
		this.clicked = top ? inventory : who.getInventory();
		this.slot = top ? rawSlot : rawSlot - inventory.getSize();
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public SlotType getSlotType() {
		return SlotType.CONTAINER;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
