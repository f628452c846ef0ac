// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {
	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
