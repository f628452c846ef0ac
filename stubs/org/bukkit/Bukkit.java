// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFactory;

public final class Bukkit {
	private static Server server;
	private static final Logger logger = Logger.getLogger("Minecraft");

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces an earlier server; Bukkit throws instead.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static ItemFactory getItemFactory() {
		return server.getItemFactory();
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
