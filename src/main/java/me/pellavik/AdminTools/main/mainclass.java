/*
 * Plugin entry point. On enable it stores itself in the static plugin field, binds the OpenMenu
 * command and registers the click listeners of all five menu classes. On disable it clears that
 * field.
 */
package me.pellavik.AdminTools.main;

import me.pellavik.AdminTools.cmd.MenuCMD;
import me.pellavik.AdminTools.menus.AdminControl;
import me.pellavik.AdminTools.menus.EffectMenu;
import me.pellavik.AdminTools.menus.TimeControl;
import me.pellavik.AdminTools.menus.WeatherControl;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class mainclass extends JavaPlugin{
	public static mainclass plugin;
	public void onEnable(){
		plugin = this;
		Bukkit.getLogger().info("(AT) AdminTools is Enabled!");
			// The command must be declared in the plugin descriptor for getCommand to find it. The
			// executor and the listener are separate MenuCMD objects, which works because MenuCMD
			// keeps no fields.
			getCommand("OpenMenu").setExecutor(new MenuCMD());
			Bukkit.getServer().getPluginManager().registerEvents(new MenuCMD(), plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new WeatherControl(), plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new TimeControl(), plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new AdminControl(), plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new EffectMenu(), plugin);

	}
	public void onDisable(){
		plugin = null;
		Bukkit.getLogger().info("(AT) AdminTools is Disabled!");

	}
}
