// Stand-in for an inventory window of the Minecraft server stand-in (not the real one).
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class StandinInventory implements Inventory {
	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] items;

	StandinInventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public String getTitle() {
		return title;
	}

	/** The title, then a line for each filled slot: number, material and display name. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				text.append("\n  slot ").append(slot).append(": ").append(items[slot].getType()).append(' ')
						.append(items[slot].getItemMeta().getDisplayName());
		return text.toString();
	}
}
