// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Inventory createInventory(InventoryHolder owner, int size, String title);

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);

	PluginManager getPluginManager();

	ItemFactory getItemFactory();

	PluginCommand getPluginCommand(String name);
}
