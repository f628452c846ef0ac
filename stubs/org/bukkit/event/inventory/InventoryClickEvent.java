// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	/** A click on the slot of the view's top inventory; a slot outside it is a click outside the window. */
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

	public ItemStack getCurrentItem() {
		return slot >= 0 && slot < getInventory().getSize() ? getInventory().getItem(slot) : null;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
