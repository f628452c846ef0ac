/*
 * Menu of server-wide admin actions, laid out in two rows of nine. Its buttons heal, teleport or
 * kick every online player, or go back to the main menu. Like the other menus, it is matched by
 * exact title and a null holder, and each action is chosen by the material of the clicked item.
 * Each action closes the menu and runs at once on all online players, with no confirmation step.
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

public class AdminControl implements Listener {
public static void openMenu(Player p) {
    // The title must match the string compared in onInventoryClick exactly.
    Inventory Admin = Bukkit.getServer().createInventory(null, 18, "§4§lAdmin control §7§l(be careful!)");
    ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    ItemMeta EGPi = EGP.getItemMeta();
    EGPi.setDisplayName("§7-");
    EGP.setItemMeta(EGPi);
    Admin.setItem(0, EGP);
    Admin.setItem(2, EGP);
    Admin.setItem(4, EGP);
    Admin.setItem(6, EGP);
    Admin.setItem(9, EGP);
    Admin.setItem(10, EGP);
    Admin.setItem(11, EGP);
    Admin.setItem(12, EGP);
    Admin.setItem(13, EGP);
    Admin.setItem(14, EGP);
    Admin.setItem(15, EGP);
    Admin.setItem(16, EGP);
    Admin.setItem(17, EGP);
    ItemStack CMB = new ItemStack(Material.BARRIER);
    ItemMeta CMBi = CMB.getItemMeta();
    CMBi.setDisplayName("§c§lClose menu");
    CMB.setItemMeta(CMBi);
    Admin.setItem(7, CMB);
    ItemStack HEP = new ItemStack(Material.GOLDEN_APPLE);
    ItemMeta HEPi = HEP.getItemMeta();
    HEPi.setDisplayName("§6§lHeal every player");
    HEP.setItemMeta(HEPi);
    Admin.setItem(3, HEP);
    ItemStack KNA = new ItemStack(Material.NETHER_STAR);
    ItemMeta KNAi = KNA.getItemMeta();
    KNAi.setDisplayName("§c§lKick all players");
    KNA.setItemMeta(KNAi);
    Admin.setItem(1, KNA);
    ItemStack KEP = new ItemStack(Material.SKULL_ITEM);
    ItemMeta KEPi = KEP.getItemMeta();
    KEPi.setDisplayName("§c§lKick all players §7§l+ §4§ladmins!");
    KEP.setItemMeta(KEPi);
    // Slot 10 was given a pane above, and the skull placed here replaces it.
    Admin.setItem(10, KEP);
    ItemStack CBB = new ItemStack(Material.ARROW);
    ItemMeta CBBi = CBB.getItemMeta();
    CBBi.setDisplayName("§c§lback");
    CBB.setItemMeta(CBBi);
    Admin.setItem(8, CBB);
    ItemStack TWS = new ItemStack(Material.COMPASS);
    ItemMeta TWSi = TWS.getItemMeta();
    TWSi.setDisplayName("§e§lTeleport everyone to the §6§lworld-spawn");
    TWS.setItemMeta(TWSi);
    Admin.setItem(5, TWS);
    p.openInventory(Admin);
    }


@EventHandler
public void onInventoryClick(InventoryClickEvent event) {
    Inventory inv = event.getInventory();
    if (inv.getHolder() != null || !inv.getTitle().equals("§4§lAdmin control §7§l(be careful!)")) 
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
    	player.sendMessage("§c§lThe §4§ladmin §c§lcontrol menu was closed!");
    }
    if(item.getType() == Material.ARROW){
    	player.closeInventory();
    	event.setCancelled(true);
    	MenuCMD.openMenu(player);
    }
    // Every online player, whatever world they are in, is sent to the spawn of the clicker's
    // current world.
    if(item.getType() == Material.COMPASS){
    	event.setCancelled(true);
    	player.closeInventory();
    	player.sendMessage("§e§lEveryone has been telported to the §6§lworld-spawn!");
    		for(Player p : Bukkit.getServer().getOnlinePlayers()){
    			p.teleport(player.getWorld().getSpawnLocation());
    		}
    	}
    // The broadcast goes out before the loop runs. Each online player gets their health set to
    // their own maximum and their food level set to 20.
    if(item.getType() == Material.GOLDEN_APPLE){
    	event.setCancelled(true);
    	player.closeInventory();
    	player.sendMessage("§6§lYou've succesfully healed every player!");
    	Bukkit.getServer().broadcastMessage("§e§lEveryone has been §6§lhealed!");
    		for(Player p : Bukkit.getServer().getOnlinePlayers()){
    			p.setHealth(p.getMaxHealth());
    			p.setFoodLevel(20);
    		}
    }
    // With no braces, this guard covers only the next statement. The checks after it run for every
    // clicked item.
    if(item.getType() == Material.STAINED_GLASS_PANE)
    	event.setCancelled(true);
    	// Kicks everyone online, including operators and the clicker, so the clicker gets no
    	// confirmation message. The online collection is first copied to an array, so kicking
    	// players, which removes them from that collection, does not disturb the loop.
    	if(item.getType() == Material.SKULL_ITEM){
    		event.setCancelled(true);
    		player.closeInventory();
    		for(Player p : Bukkit.getServer().getOnlinePlayers().toArray(new Player[0]))
    			p.kickPlayer("§e§lEveryone has been kicked for §4§ladmin §e§lreasons!");
    		}
    	// Works like the skull branch but skips operators. The clicker stays online as long as
    	// they are still an operator.
    	if(item.getType() == Material.NETHER_STAR){
    		event.setCancelled(true);
    		player.closeInventory();
    		player.sendMessage("§e§lEvery non-§4§ladmin §e§lhas been kicked!");
    		for(Player p : Bukkit.getServer().getOnlinePlayers().toArray(new Player[0])){
    			if(!p.isOp())
    				p.kickPlayer("§e§lYou've been kicked for §4§ladmin §e§lreasons!");
    		}
    	}
    }
}
