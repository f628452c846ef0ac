// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit;

/**
 * Far fewer constants than Bukkit's Material.
 */
public enum Material {
	ARROW, BARRIER, BOOK_AND_QUILL, BUCKET, COMPASS, DOUBLE_PLANT, END_CRYSTAL, ENDER_PEARL, EYE_OF_ENDER,
	GOLDEN_APPLE, INK_SACK, NETHER_STAR, POTION, SKULL_ITEM, STAINED_GLASS_PANE, WATCH, WATER_BUCKET
}
