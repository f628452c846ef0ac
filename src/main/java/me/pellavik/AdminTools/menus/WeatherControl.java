/*
 * Builds a nine-slot weather menu and handles clicks in it. openMenu fills every slot and shows it
 * to the player, while onInventoryClick recognises the menu only by its title string, so the two
 * title literals must stay identical. Buttons are told apart by material rather than by slot. Rain
 * and sun change the clicking player's current world, and the arrow goes back to the menu from
 * MenuCMD.openMenu.
 */
package me.pellavik.AdminTools.menus;

import me.pellavik.AdminTools.cmd.MenuCMD;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WeatherControl implements Listener {

	public static void openMenu(Player player) {
		Inventory Weather = Bukkit.getServer().createInventory(null, 9, "§c§lWeather control");

		// Damage value 15 picks the pane variant; this one stack fills the five filler slots 0, 2,
		// 4, 5 and 6.
		ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta EGPi = EGP.getItemMeta();
		EGPi.setDisplayName("§7-");
		EGP.setItemMeta(EGPi);
		Weather.setItem(0, EGP);
		Weather.setItem(2, EGP);
		Weather.setItem(4, EGP);
		Weather.setItem(5, EGP);
		Weather.setItem(6, EGP);

		ItemStack CMB = new ItemStack(Material.BARRIER);
		ItemMeta CMBi = CMB.getItemMeta();
		CMBi.setDisplayName("§c§lClose menu");
		CMB.setItemMeta(CMBi);
		Weather.setItem(7, CMB);

		ItemStack RWB = new ItemStack(Material.WATER_BUCKET);
		ItemMeta RWBi = RWB.getItemMeta();
		RWBi.setDisplayName("§b§lRain");
		RWB.setItemMeta(RWBi);
		Weather.setItem(1, RWB);

		ItemStack SWB = new ItemStack(Material.BUCKET);
		ItemMeta SWBi = SWB.getItemMeta();
		SWBi.setDisplayName("§6§lSun");
		SWB.setItemMeta(SWBi);
		Weather.setItem(3, SWB);
		
		ItemStack CBB = new ItemStack(Material.ARROW);
		ItemMeta CBBi = CBB.getItemMeta();
		CBBi.setDisplayName("§c§lback");
		CBB.setItemMeta(CBBi);
		Weather.setItem(8, CBB);

		player.openInventory(Weather);

	}
	

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Inventory inv = event.getInventory();
		// Any other inventory that carries this exact title is handled the same way.
		if (!inv.getTitle().equals("§c§lWeather control"))
			return;
		if (!(event.getWhoClicked() instanceof Player))
			return;
		Player player = (Player) event.getWhoClicked();

		ItemStack item = event.getCurrentItem();
		// Clicks outside the inventory window have no item; clicks in the player's own inventory are no button
		if (item == null || event.getClickedInventory() != inv)
			return;

		// Each button branch cancels the click so the item cannot be taken out of the menu.
		if (item.getType() == Material.BARRIER) {
			player.closeInventory();
			event.setCancelled(true);
			player.sendMessage("§c§lThe weather control menu was closed!");
		}
		if (item.getType() == Material.WATER_BUCKET) {
			// Storm on with thunder off gives plain rain; the sun branch also clears thunder, so a
			// running thunderstorm ends too.
			player.getWorld().setStorm(true);
			player.getWorld().setThundering(false);
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§e§lWorld weather is changed to §b§lrain§e§l!");
		}
		if (item.getType() == Material.BUCKET) {
			player.getWorld().setStorm(false);
			player.getWorld().setThundering(false);
			event.setCancelled(true);
			player.closeInventory();
			player.sendMessage("§e§lWorld weather is changed to §6§lsun§e§l!");
		}
		if (item.getType() == Material.STAINED_GLASS_PANE) {
			event.setCancelled(true);
		}
		// The main menu is opened after this view is closed, so it replaces it.
		if (item.getType() == Material.ARROW) {
			player.closeInventory();
			event.setCancelled(true);
			MenuCMD.openMenu(player);
		}
	}
}
