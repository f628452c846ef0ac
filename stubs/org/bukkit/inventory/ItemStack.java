// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		// Amount and damage are dropped, unlike Bukkit.
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** The item's meta, or a new one from the item factory while it has none. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta : Bukkit.getItemFactory().getItemMeta(type);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}
}
