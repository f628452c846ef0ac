/*
 * One-row menu that sets the clicker's current world to day or night, goes back to the main menu,
 * or closes. It is recognised by exact title and a null holder, and the button is chosen by the
 * material of the clicked item.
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

public class TimeControl implements Listener {
public static void openMenu(Player p) {
    // The title must match the string compared in onInventoryClick exactly, or clicks in this menu
    // are ignored.
    Inventory Time = Bukkit.getServer().createInventory(null, 9, "§c§lTime control");
    ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    ItemMeta EGPi = EGP.getItemMeta();
    EGPi.setDisplayName("§7-");
    EGP.setItemMeta(EGPi);
    Time.setItem(0, EGP);
    Time.setItem(2, EGP);
    Time.setItem(4, EGP);
    Time.setItem(5, EGP);
    Time.setItem(6, EGP);
    ItemStack DTB = new ItemStack(Material.DOUBLE_PLANT);
    ItemMeta DTBi = DTB.getItemMeta();
    DTBi.setDisplayName("§6§lDay");
    DTB.setItemMeta(DTBi);
    Time.setItem(1, DTB);
    ItemStack NTB = new ItemStack(Material.INK_SACK);
    ItemMeta NTBi = NTB.getItemMeta();
    NTBi.setDisplayName("§7§lNight");
    NTB.setItemMeta(NTBi);
    Time.setItem(3, NTB);
    ItemStack CMB = new ItemStack(Material.BARRIER);
    ItemMeta CMBi = CMB.getItemMeta();
    CMBi.setDisplayName("§c§lClose menu");
    CMB.setItemMeta(CMBi);
    Time.setItem(7, CMB);
    ItemStack CBB = new ItemStack(Material.ARROW);
    ItemMeta CBBi = CBB.getItemMeta();
    CBBi.setDisplayName("§c§lback");
    CBB.setItemMeta(CBBi);
    Time.setItem(8, CBB);
    p.openInventory(Time);
    }


@EventHandler
public void onInventoryClick(InventoryClickEvent event) {
    Inventory inv = event.getInventory();
    if (inv.getHolder() != null || !inv.getTitle().equals("§c§lTime control")) 
        return;
    if(!(event.getWhoClicked() instanceof Player))
    	return;
    	Player player = (Player)event.getWhoClicked();
    ItemStack item = event.getCurrentItem();
    if(item == null || event.getClickedInventory() != inv)
    	return;
    if(item.getType() == Material.BARRIER){
    	player.closeInventory();
    	event.setCancelled(true);
    	player.sendMessage("§c§lThe time control menu was closed!");
    }
    // With no braces, this guard covers only the next statement. The time and back checks below
    // run for every clicked item.
    if(item.getType() == Material.STAINED_GLASS_PANE)
    	event.setCancelled(true);
    	if(item.getType() == Material.DOUBLE_PLANT){
    		// setTime takes a value in ticks and changes only the clicker's world, so other worlds
    		// keep their time. The menu closes after the change, so each time change needs the
    		// menu to be reopened.
    		player.getWorld().setTime(1000L);
    		player.closeInventory();
    		event.setCancelled(true);
    		player.sendMessage("§e§lWorld time has been changed to §6§lday§e§l!");
    	}
    	if(item.getType() == Material.INK_SACK){
    		player.getWorld().setTime(14000L);
    		player.closeInventory();
    		event.setCancelled(true);
    		player.sendMessage("§e§lWorld time has been changed to §7§lnight§e§l!");
    		
    	}
		// Closes this menu before opening a freshly built main menu.
		if(item.getType() == Material.ARROW){
			player.closeInventory();
			event.setCancelled(true);
			MenuCMD.openMenu(player);
    }

    
	}
}
