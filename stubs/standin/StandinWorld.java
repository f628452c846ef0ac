// Stand-in for the one world of the Minecraft server stand-in (not the real one).
package standin;

import org.bukkit.Location;
import org.bukkit.World;

public class StandinWorld implements World {
	public long time;
	public boolean storm, thundering;
	private final Location spawn = new Location(this, 0, 64, 0);

	public void setTime(long time) {
		this.time = time;
		System.out.println("world time set to " + time);
	}

	public void setStorm(boolean hasStorm) {
		storm = hasStorm;
		System.out.println("world storm set to " + hasStorm);
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
		System.out.println("world thundering set to " + thundering);
	}

	public Location getSpawnLocation() {
		return spawn;
	}
}
