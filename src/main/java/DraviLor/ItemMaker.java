package DraviLor;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Builds a one-item stack, such as a piece of leather armour in a given colour.
 */
public class ItemMaker {

	private ItemStack item;

	public ItemMaker(Material material) {
		this.item = new ItemStack(material);
	}

	public ItemMaker setLeatherArmorColor(Color color) {
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setColor(color);
		item.setItemMeta(meta);
		return this;
	}

	public ItemStack toItemStack() {
		return item;
	}

}
