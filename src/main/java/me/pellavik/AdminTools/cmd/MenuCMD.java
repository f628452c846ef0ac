/*
 * Opens a three-row chest menu for operators on the OpenMenu command and routes clicks made in it.
 * openMenu builds a new menu on every call. The listener recognises that menu only by its exact
 * title and a missing holder, then acts on the material of the clicked item, not on its slot. Most
 * buttons close this menu and call another menu's static openMenu, and those menus call back into
 * openMenu here for their back button.
 */
package me.pellavik.AdminTools.cmd;

import me.pellavik.AdminTools.menus.AdminControl;
import me.pellavik.AdminTools.menus.EffectMenu;
import me.pellavik.AdminTools.menus.TimeControl;
import me.pellavik.AdminTools.menus.WeatherControl;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class MenuCMD implements CommandExecutor, Listener {
	/**
	 * Returns true once the command is handled. Returns false when the command is not OpenMenu or
	 * the sender is not an operator player, so the server shows the usage text. p is null for
	 * console senders, but it is only used after the Player check below.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
			final Player p = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("OpenMenu")) {
			if(sender instanceof Player && sender.isOp()){
			  // Any argument counts as misuse, so "/OpenMenu x" only prints the error. The two
			  // checks exclude each other, so exactly one of them returns for an operator player.
			  if(args.length > 0){
				  p.sendMessage("§4Wrong command usage! Try /Help!");
				  return true;
			  }
			  if(args.length == 0){
			  p.sendMessage("§e§lThe admintool menu was opened!");
			  openMenu(p);
			  return true;
			  }
			}
	       }
		return false;
	}
	
	/**
	 * The title must stay identical to the string onInventoryClick compares against, or clicks in
	 * this menu go unhandled. The 27 slots are three rows of nine, numbered 0 to 26 from the top
	 * left.
	 */
	public static void openMenu(Player p) {
	    Inventory inv = Bukkit.getServer().createInventory(null, 27, "§c§lMain menu");
	    ItemStack EGP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
	    ItemMeta EGPi = EGP.getItemMeta();
	    EGPi.setDisplayName("§7-");
	    EGP.setItemMeta(EGPi);
	    inv.setItem(0, EGP);
	    inv.setItem(2, EGP);
	    inv.setItem(4, EGP);
	    inv.setItem(5, EGP);
	    inv.setItem(6, EGP);
	    inv.setItem(8, EGP);
	    inv.setItem(8, EGP);
	    inv.setItem(9, EGP);
	    inv.setItem(10, EGP);
	    inv.setItem(11, EGP);
	    inv.setItem(12, EGP);
	    inv.setItem(13, EGP);
	    inv.setItem(14, EGP);
	    inv.setItem(15, EGP);
	    inv.setItem(16, EGP);
	    inv.setItem(17, EGP);
	    inv.setItem(18, EGP);
	    inv.setItem(19, EGP);
	    inv.setItem(21, EGP);
	    inv.setItem(23, EGP);
	    inv.setItem(25, EGP);
	    inv.setItem(26, EGP);
	    SkullMeta meta = (SkullMeta) Bukkit.getItemFactory()
	            .getItemMeta(Material.SKULL_ITEM);
	    meta.setOwner("SampleAuthor");
	    meta.setDisplayName("§a§lPlugin info");
	    ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	    skull.setItemMeta(meta);
	    inv.setItem(22, skull);
	    ItemStack EMB = new ItemStack(Material.POTION);
	    ItemMeta EMBi = EMB.getItemMeta();
	    EMBi.setDisplayName("§6§lEffect menu");
	    EMB.setItemMeta(EMBi);
	    inv.setItem(24, EMB);
	    ItemStack BAQ = new ItemStack(Material.BOOK_AND_QUILL);
	    ItemMeta BAQi = BAQ.getItemMeta();
	    BAQi.setDisplayName("§8§lComing soon");
	    BAQ.setItemMeta(BAQi);
	    inv.setItem(20, BAQ);
	    ItemStack CMB = new ItemStack(Material.BARRIER);
	    ItemMeta CMBi = CMB.getItemMeta();
	    CMBi.setDisplayName("§c§lClose menu");
	    CMB.setItemMeta(CMBi);
	    inv.setItem(7, CMB);
	    ItemStack WCB = new ItemStack(Material.WATER_BUCKET);
	    ItemMeta WCBi = WCB.getItemMeta();
	    WCBi.setDisplayName("§e§lWheater control");
	    WCB.setItemMeta(WCBi);
	    inv.setItem(1, WCB);
	    ItemStack TCB = new ItemStack(Material.WATCH);
	    ItemMeta TCBi = TCB.getItemMeta();
	    TCBi.setDisplayName("§7§lTime control");
	    TCB.setItemMeta(TCBi);
	    inv.setItem(3, TCB);
	    ItemStack ECB = new ItemStack(Material.END_CRYSTAL);
	    ItemMeta ECBi = ECB.getItemMeta();
	    ECBi.setDisplayName("§4§lAdmin §c§lControls");
	    ECB.setItemMeta(ECBi);
	    // Slot 5 was given a filler pane above. Placing the crystal afterwards replaces it, so
	    // this line has to stay after the pane placements.
	    inv.setItem(5, ECB);
	    p.openInventory(inv);
	    }


	/**
	 * Returns early for any inventory that has a holder or another title. Clicks in the player's
	 * own inventory, below the menu, also return without being cancelled, so the player can still
	 * move their own items. Each button branch cancels the click so the button item cannot be
	 * taken out of the menu.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
	    Inventory inv = event.getInventory();
	    if (inv.getHolder() != null || !inv.getTitle().equals("§c§lMain menu")) 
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
	    	player.sendMessage("§c§lThe admintool menu was closed!");
	    }
	    if(item.getType() == Material.WATER_BUCKET){
	    	player.closeInventory();
	    	event.setCancelled(true);
	    	WeatherControl.openMenu(player);
	    }
	    if(item.getType() == Material.SKULL_ITEM){
	    	player.closeInventory();
	    	event.setCancelled(true);
	    	player.sendMessage("§5§l----------------------------------------------------------------");
	    	player.sendMessage("§a§l                      plugin info                  ");
	    	player.sendMessage("§5§l----------------------------------------------------------------");
	    	player.sendMessage("name: AdminTools");
	    	player.sendMessage("version: 1.0");
	    	player.sendMessage("description: Custom server control menu for your MCSpigot 1.10.2 server!");
	    	player.sendMessage("made by: §3§lSampleAuthor");
	    	player.sendMessage("§5§l----------------------------------------------------------------");
	    }
	    if(item.getType() == Material.POTION){
	    	player.closeInventory();
	    	event.setCancelled(true);
	    	EffectMenu.openMenu(player);
	    }
	    // This button only blocks the click and leaves the menu open.
	    if(item.getType() == Material.BOOK_AND_QUILL){
	    	event.setCancelled(true);
	    }
	    if(item.getType() == Material.WATCH){
	    	player.closeInventory();
	    	event.setCancelled(true);
	    	TimeControl.openMenu(player);
	    }
	    if(item.getType() == Material.END_CRYSTAL){
	    	player.closeInventory();
	    	event.setCancelled(true);
	    	AdminControl.openMenu(player);
	    }
	    // Panes are cancelled without closing the menu. An item of any material not listed matches
	    // no branch, and its click goes through uncancelled.
	    if(item.getType() == Material.STAINED_GLASS_PANE)
	    	event.setCancelled(true);
	    }

}
