// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, not an Event and without click type or action.
 */
public class InventoryClickEvent {
	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	/**
	 * A click on a raw slot of the view: the top inventory's slots come first, then the bottom's; any other slot
	 * is a click outside the window.
	 */
	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getClickedInventory() {
		int top = getInventory().getSize();
		if (slot < 0 || slot >= top + view.getBottomInventory().getSize())
			return null;
		return slot < top ? getInventory() : view.getBottomInventory();
	}

	public ItemStack getCurrentItem() {
		Inventory clicked = getClickedInventory();
		if (clicked == null)
			return null;
		return clicked.getItem(clicked == getInventory() ? slot : slot - getInventory().getSize());
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
