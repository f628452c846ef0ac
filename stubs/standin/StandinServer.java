// Stand-in for a Minecraft server (not the real one): it loads the plug-in from plugin.yml, keeps the online
// players and one world, and plays the lines typed at its console (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandinServer implements Server, PluginManager, ItemFactory {
	private static final String HINT = "lines: join NAME [op] | NAME at X Y Z | NAME health H food F"
			+ " | NAME /COMMAND ARGS | /COMMAND ARGS | NAME click SLOT | stop";
	public final StandinWorld world = new StandinWorld();
	/** Online players by name. */
	public final Map<String, StandinPlayer> players = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public boolean isOp() {
			return true;
		}
	};
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private final JavaPlugin plugin;

	/** Loads the plug-in as a server does: plugin.yml's commands, then its main class, then onEnable. */
	@SuppressWarnings("unchecked")
	public StandinServer() throws ReflectiveOperationException {
		// This stub's Bukkit lets the server be set again, so each new StandinServer replaces the
		// last; Bukkit's own setServer throws once a server is set.
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Map.Entry<String, Map<String, Object>> declared
				: ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			// Only the usage is read from plugin.yml, while Bukkit also reads aliases, description
			// and permission.
			PluginCommand command = new PluginCommand(declared.getKey());
			command.setUsage((String) declared.getValue().get("usage"));
			commands.put(declared.getKey().toLowerCase(), command);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandinServer server = new StandinServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && server.type(line))
			;
		server.plugin.onDisable();
	}

	/** Plays one console line; false once it is stop. */
	public boolean type(String line) {
		String[] words = line.trim().split("\\s+");
		StandinPlayer player = players.get(words[0]);
		try {
			if (words[0].equals("stop"))
				return false;
			else if (words[0].startsWith("/"))
				dispatch(console, words);
			else if (words[0].equals("join") && (words.length == 2 || words.length == 3 && words[2].equals("op")))
				players.put(words[1], new StandinPlayer(this, words[1], words.length == 3));
			else if (words.length < 2)
				System.out.println(HINT);
			else if (player == null)
				System.out.println(words[0] + " is not online");
			else if (words[1].startsWith("/"))
				dispatch(player, Arrays.copyOfRange(words, 1, words.length));
			else if (words.length == 5 && words[1].equals("at"))
				player.location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4]));
			else if (words.length == 5 && words[1].equals("health") && words[3].equals("food")) {
				player.health = Double.parseDouble(words[2]);
				player.food = Integer.parseInt(words[4]);
			} else if (words.length == 3 && words[1].equals("click"))
				click(player, Integer.parseInt(words[2]));
			else
				System.out.println(HINT);
		} catch (NumberFormatException e) {
			System.out.println(HINT);
		}
		return true;
	}

	/** Runs a typed command: the first word is the slash and label, the rest are its arguments. */
	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		PluginCommand command = getPluginCommand(label);
		if (command == null)
			sender.sendMessage("Unknown command: /" + label);
		else
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
	}

	/** Hands a click to each registered handler whose parameter fits it, in registration order. */
	public InventoryClickEvent click(StandinPlayer player, int slot) {
		if (player.view == null) {
			System.out.println(player.name + " has no inventory open");
			return null;
		}
		InventoryClickEvent event = new InventoryClickEvent(player.view, slot);
		for (SimpleEntry<Listener, Method> handler : handlers)
			if (handler.getValue().getParameterTypes()[0].isInstance(event))
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					Bukkit.getLogger().log(Level.SEVERE, "Could not pass the click to " + handler.getKey(), e);
				}
		System.out.println("click " + (event.isCancelled() ? "cancelled" : "not cancelled"));
		return event;
	}

	/**
	 * Only public methods are found, and any one-parameter method counts; Bukkit also registers
	 * non-public handlers, rejects parameters that are not events and orders calls by priority.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.add(new SimpleEntry<>(listener, method));
	}

	/**
	 * Any size is accepted, unlike Bukkit, which requires a multiple of 9 for chest inventories.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandinInventory(owner, size, title);
	}

	/** A live view, as the API gives: kicking players while going through it is not safe. */
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	public int broadcastMessage(String message) {
		for (StandinPlayer player : players.values())
			player.sendMessage(message);
		console.sendMessage(message);
		return players.size();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ItemFactory getItemFactory() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public ItemMeta getItemMeta(Material material) {
		return material == Material.SKULL_ITEM ? new StandinMeta.Skull() : new StandinMeta();
	}
}
