/*
 * Runs the AdminTools plug-in end to end through a StandinServer. Each test starts a fresh server
 * with op alice and non-op bob, then types console lines and clicks slots. It checks the open
 * window, the messages, the world and the players, reading the public fields of those objects. The
 * helper clicks reopens the main menu with /OpenMenu, then clicks each slot in the window the
 * previous click left open, so clicks(5, 3) means the admin menu, then its slot 3.
 */
package me.pellavik.AdminTools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinPlayer;
import standin.StandinServer;

/** Loads the plug-in in the server stand-in as its console start does, then plays players, commands and clicks. */
class AdminToolsTest {
	static final String MAIN = "§c§lMain menu", WEATHER = "§c§lWeather control", TIME = "§c§lTime control",
			ADMIN = "§4§lAdmin control §7§l(be careful!)", EFFECT = "§6§lEffect menu";
	StandinServer server;
	StandinPlayer alice, bob;

	@BeforeEach
	void start() throws Exception {
		// A new server for each test, so players and world start fresh.
		server = new StandinServer();
		server.type("join alice op");
		server.type("join bob");
		alice = server.players.get("alice");
		bob = server.players.get("bob");
	}

	/** Opens the main menu for alice, then clicks each slot in turn. */
	void clicks(int... slots) {
		server.type("alice /OpenMenu");
		for (int slot : slots)
			server.click(alice, slot);
	}

	String title(StandinPlayer player) {
		// Null once a button has closed the player's window.
		return player.view == null ? null : player.view.getTopInventory().getTitle();
	}

	String last(StandinPlayer player) {
		// Throws an index error if the player has had no message yet.
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void openMenuOpensMainMenuForOp() {
		clicks();
		Inventory menu = alice.view.getTopInventory();
		assertEquals(MAIN, menu.getTitle());
		assertEquals(27, menu.getSize());
		assertEquals("§e§lThe admintool menu was opened!", last(alice));
		Material[] buttons = { Material.WATER_BUCKET, Material.WATCH, Material.END_CRYSTAL, Material.BARRIER,
				Material.BOOK_AND_QUILL, Material.SKULL_ITEM, Material.POTION, Material.STAINED_GLASS_PANE };
		// Odd slots 1 to 7 of the top row and even slots 20 to 26 of the bottom row of the 27-slot
		// grid, matched by index with buttons.
		int[] slots = { 1, 3, 5, 7, 20, 22, 24, 26 };
		for (int i = 0; i < slots.length; i++)
			assertEquals(buttons[i], menu.getItem(slots[i]).getType());
		assertEquals("§e§lWheater control", menu.getItem(1).getItemMeta().getDisplayName());
	}

	@Test
	void mainMenuButtonsOpenMenusInfoAndClose() {
		int[] slots = { 1, 3, 5, 24 };
		String[] titles = { WEATHER, TIME, ADMIN, EFFECT };
		// Each pass reopens the main menu through clicks, so every button is tried from a fresh
		// main menu.
		for (int i = 0; i < slots.length; i++) {
			clicks(slots[i]);
			assertEquals(titles[i], title(alice));
		}
		// Slot 22, the head, closes the window and sends plug-in info, and slot 7, the barrier,
		// closes it with its own message.
		clicks(22);
		assertNull(alice.view);
		assertTrue(alice.messages.contains("name: AdminTools"));
		clicks(7);
		assertNull(alice.view);
		assertEquals("§c§lThe admintool menu was closed!", last(alice));
	}

	@Test
	void weatherMenuSetsRainOrSun() {
		// Starting from a thunderstorm shows that rain keeps the storm but ends thunder, and that
		// sun clears both.
		server.world.storm = server.world.thundering = true;
		clicks(1, 1);
		assertTrue(server.world.storm);
		assertFalse(server.world.thundering);
		assertNull(alice.view);
		assertEquals("§e§lWorld weather is changed to §b§lrain§e§l!", last(alice));
		clicks(1, 3);
		assertFalse(server.world.storm || server.world.thundering);
	}

	@Test
	void timeMenuSetsDayOrNight() {
		clicks(3, 1);
		assertEquals(1000, server.world.time);
		clicks(3, 3);
		assertEquals(14000, server.world.time);
	}

	@Test
	void adminMenuHealsTeleportsAndKicks() {
		// bob is moved off spawn and hurt first, so healing and teleporting have something to
		// change.
		server.type("bob at 5 70 -3");
		server.type("bob health 4 food 2");
		clicks(5, 3);
		assertEquals(20, bob.health);
		assertEquals(20, bob.food);
		// bob gets the heal message although alice clicked.
		assertEquals("§e§lEveryone has been §6§lhealed!", last(bob));
		clicks(5, 5);
		assertSame(server.world.getSpawnLocation(), bob.location);
		server.type("join carol");
		// Admin slot 1 kicks bob and carol but leaves alice; slot 10 later kicks everyone, alice
		// too.
		clicks(5, 1);
		assertEquals("[alice]", server.players.keySet().toString());
		server.type("join bob");
		clicks(5, 10);
		assertTrue(server.players.isEmpty());
	}

	@Test
	void effectMenuHidesAndShowsTheClicker() {
		// Effect slot 9 hides alice from bob while she still sees herself, and slot 0 shows her
		// again.
		clicks(24, 9);
		assertFalse(bob.canSee(alice));
		assertTrue(alice.canSee(alice));
		clicks(24, 0);
		assertTrue(bob.canSee(alice));
	}

	@Test
	void eachMenuGoesBackOrCloses() {
		int[] slots = { 1, 3, 5, 24 };
		String[] closed = { "§c§lThe weather control menu was closed!", "§c§lThe time control menu was closed!",
				"§c§lThe §4§ladmin §c§lcontrol menu was closed!", "§c§lThe §6§lEffect menu §c§lwas closed!" };
		for (int i = 0; i < slots.length; i++) {
			// Slot 8 returns to the main menu, and that button is then clicked again without
			// retyping /OpenMenu.
			clicks(slots[i], 8);
			assertEquals(MAIN, title(alice));
			server.click(alice, slots[i]);
			server.click(alice, 7);
			assertNull(alice.view);
			assertEquals(closed[i], last(alice));
		}
	}

	@Test
	void openMenuNeedsNoArgumentsAndAnOpPlayer() {
		server.type("alice /OpenMenu now");
		assertEquals("§4Wrong command usage! Try /Help!", last(alice));
		assertNull(alice.view);
		// A non-op gets no menu, even though the lower-case label still finds the command.
		server.type("bob /openmenu");
		assertEquals("/openmenu", last(bob));
		assertNull(bob.view);
		List<String> console = new ArrayList<>();
		// An op sender that is not a player gets exactly one reply.
		server.getPluginCommand("OpenMenu").execute(new CommandSender() {
			public void sendMessage(String message) {
				console.add(message);
			}

			public boolean isOp() {
				return true;
			}
		}, "OpenMenu", new String[0]);
		assertEquals("[/OpenMenu]", console.toString());
	}

	@Test
	void fillerAndComingSoonClicksAreCancelled() {
		clicks();
		// Slot 0 is filler and slot 20 is the book; both clicks are cancelled and the main menu
		// stays.
		for (int slot : new int[] { 0, 20 }) {
			assertTrue(server.click(alice, slot).isCancelled());
			assertEquals(MAIN, title(alice));
		}
	}

	@Test
	void clicksElsewhereAreLeftAlone() {
		// A window titled like the main menu but held by another holder is also left alone, so the
		// title alone does not make a menu.
		Inventory chest = server.createInventory(null, 27, "Chest");
		Inventory held = server.createInventory(new InventoryHolder() {
		}, 27, MAIN);
		for (Inventory inventory : new Inventory[] { chest, held }) {
			// Each material goes into the slot of its ordinal, which fits because the enum has
			// fewer than 27 constants.
			for (Material type : Material.values())
				inventory.setItem(type.ordinal(), new ItemStack(type));
			alice.openInventory(inventory);
			for (int slot = 0; slot < Material.values().length; slot++)
				assertFalse(server.click(alice, slot).isCancelled());
			assertSame(inventory, alice.view.getTopInventory());
		}
		clicks();
		// Raw slot 27 is past the 27 top slots, so it is alice's own empty first slot; no message
		// is added beyond the opening one.
		assertFalse(server.click(alice, 27).isCancelled());
		assertEquals(MAIN, title(alice));
		assertEquals(1, alice.messages.size());
		for (Material type : Material.values())
			alice.inventory.setItem(type.ordinal(), new ItemStack(type));
		// Menu 0 clicks filler and stays on the main menu. In every menu, items in alice's own
		// inventory never act as buttons.
		for (int menu : new int[] { 0, 1, 3, 5, 24 }) {
			clicks(menu);
			String title = title(alice);
			for (int slot = 0; slot < Material.values().length; slot++)
				assertFalse(server.click(alice, alice.view.getTopInventory().getSize() + slot).isCancelled());
			assertEquals(title, title(alice));
		}
	}
}
