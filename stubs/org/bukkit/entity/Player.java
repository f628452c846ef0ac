// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	World getWorld();

	boolean teleport(Location location);

	void setHealth(double health);

	double getMaxHealth();

	void setFoodLevel(int value);

	void kickPlayer(String message);

	boolean canSee(Player player);

	void hidePlayer(Player player);

	void showPlayer(Player player);
}
