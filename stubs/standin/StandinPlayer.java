// Stand-in for a player on the Minecraft server stand-in (not the real one).
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandinPlayer implements Player {
	private final StandinServer server;
	public final String name;
	private final boolean op;
	public double health = 20;
	public int food = 20;
	public Location location;
	/** The inventory view the player has open, or null. */
	public InventoryView view;
	/** The players this one does not see. */
	public final Set<Player> hidden = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	/** The player's own inventory, below the open one. */
	public final Inventory inventory = new StandinInventory(null, 36, "Inventory");

	StandinPlayer(StandinServer server, String name, boolean op) {
		this.server = server;
		this.name = name;
		this.op = op;
		location = server.world.getSpawnLocation();
		System.out.println(name + " joined" + (op ? " as op" : ""));
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public InventoryView openInventory(final Inventory inventory) {
		view = new InventoryView() {
			public Inventory getTopInventory() {
				return inventory;
			}

			public Inventory getBottomInventory() {
				return StandinPlayer.this.inventory;
			}

			public HumanEntity getPlayer() {
				return StandinPlayer.this;
			}
		};
		System.out.println(name + " opens " + inventory);
		return view;
	}

	public void closeInventory() {
		if (view != null)
			System.out.println(name + " closes " + view.getTopInventory().getTitle());
		view = null;
	}

	public World getWorld() {
		return server.world;
	}

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println(name + " teleported to " + location);
		return true;
	}

	/**
	 * No range check here, unlike Bukkit, which throws IllegalArgumentException for health below
	 * zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		System.out.println(name + " health set to " + health);
	}

	/**
	 * Always 20 in this stub; in Bukkit the maximum follows the player's max-health attribute.
	 */
	public double getMaxHealth() {
		return 20;
	}

	public void setFoodLevel(int value) {
		food = value;
		System.out.println(name + " food set to " + value);
	}

	/**
	 * Only drops the player from the online map; Bukkit also disconnects the player and shows them
	 * the message.
	 */
	public void kickPlayer(String message) {
		server.players.remove(name);
		System.out.println(name + " kicked: " + message);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	/** Nobody is hidden from themself. */
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player))
			System.out.println(name + " no longer sees " + ((StandinPlayer) player).name);
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player))
			System.out.println(name + " sees " + ((StandinPlayer) player).name + " again");
	}
}
