/*
 * Menu with two buttons that hide the clicker from, or show them to, other online players, plus
 * back and close buttons. It is recognised by exact title and a null holder, like the other menus.
 * Visibility is changed per viewer through hidePlayer and showPlayer and is not stored anywhere
 * here, so only players who are online at the moment of the click are affected.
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

public class EffectMenu implements Listener {
public static void openMenu(Player p) {
    // The title must match the string compared in onInventoryClick exactly.
    Inventory Effect = Bukkit.getServer().createInventory(null, 18, "§6§lEffect menu");
    ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    ItemMeta EGPi = EGP.getItemMeta();
    EGPi.setDisplayName("§7-");
    EGP.setItemMeta(EGPi);
    Effect.setItem(1, EGP);
    Effect.setItem(2, EGP);
    Effect.setItem(3, EGP);
    Effect.setItem(4, EGP);
    Effect.setItem(5, EGP);
    Effect.setItem(6, EGP);
    Effect.setItem(10, EGP);
    Effect.setItem(11, EGP);
    Effect.setItem(12, EGP);
    Effect.setItem(13, EGP);
    Effect.setItem(14, EGP);
    Effect.setItem(15, EGP);
    Effect.setItem(16, EGP);
    Effect.setItem(17, EGP);
    ItemStack CBB = new ItemStack(Material.ARROW);
    ItemMeta CBBi = CBB.getItemMeta();
    CBBi.setDisplayName("§c§lback");
    CBB.setItemMeta(CBBi);
    Effect.setItem(8, CBB);
    ItemStack CMB = new ItemStack(Material.BARRIER);
    ItemMeta CMBi = CMB.getItemMeta();
    CMBi.setDisplayName("§c§lClose menu");
    CMB.setItemMeta(CMBi);
    Effect.setItem(7, CMB);
    // The eye button turns vanish off and the pearl turns it on. The handler keys on these
    // materials, not on the display names.
    ItemStack EOE = new ItemStack(Material.EYE_OF_ENDER);
    ItemMeta EOEi = EOE.getItemMeta();
    EOEi.setDisplayName("§a§lVanish mode §e§loff");
    EOE.setItemMeta(EOEi);
    Effect.setItem(0, EOE);
    ItemStack EOO = new ItemStack(Material.ENDER_PEARL);
    ItemMeta EOOi = EOO.getItemMeta();
    EOOi.setDisplayName("§a§lVanish mode §e§lon");
    EOO.setItemMeta(EOOi);
    Effect.setItem(9, EOO);
    p.openInventory(Effect);
    }


@EventHandler
public void onInventoryClick(InventoryClickEvent event) {
    Inventory inv = event.getInventory();
    if (inv.getHolder() != null || !inv.getTitle().equals("§6§lEffect menu")) 
        return;
    if(!(event.getWhoClicked() instanceof Player))
    	return;
    	Player player = (Player)event.getWhoClicked();
    ItemStack item = event.getCurrentItem();
    if(item == null || event.getClickedInventory() != inv)
    	return;
    if(item.getType() == Material.ARROW){
    	player.closeInventory();
    	event.setCancelled(true);
    	MenuCMD.openMenu(player);
    }
    // Hides the clicker from each online player who can currently see them. Players already hiding
    // the clicker are skipped. Players who join later are not hidden by this code.
    if(item.getType() == Material.ENDER_PEARL){
    	player.closeInventory();
    	event.setCancelled(true);
    	for(Player online : Bukkit.getOnlinePlayers()){
			if(online.canSee(player)){
				online.hidePlayer(player);
				
			}
    	}
    	player.sendMessage("§a§lYou are now invisible!");
    

    }
    // Calls showPlayer for every online player without checking whether the clicker is currently
    // hidden from them.
    if(item.getType() == Material.EYE_OF_ENDER){
    	player.closeInventory();
    	event.setCancelled(true);
    	for(Player online : Bukkit.getOnlinePlayers()){
			online.showPlayer(player);
    	}
    	player.sendMessage("§a§lYou are now visible!");
    }
    if(item.getType() == Material.BARRIER){
    	player.closeInventory();
    	event.setCancelled(true);
    	player.sendMessage("§c§lThe §6§lEffect menu §c§lwas closed!");
    }
    // Panes are cancelled without closing the menu. Items of other materials fall through
    // uncancelled.
    if(item.getType() == Material.STAINED_GLASS_PANE)
    	event.setCancelled(true);
    }

}
