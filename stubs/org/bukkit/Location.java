// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit;

/**
 * Has no equals, unlike Bukkit's Location.
 */
public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
