// Stand-in for the Bukkit API (not the real one): only what the plug-in and the server stand-in call.
package org.bukkit;

public interface World {
	void setTime(long time);

	void setStorm(boolean hasStorm);

	void setThundering(boolean thundering);

	Location getSpawnLocation();
}
