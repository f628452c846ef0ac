// Stand-in for item meta on the Minecraft server stand-in (not the real one).
package standin;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class StandinMeta implements ItemMeta {
	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/** The meta of a head, which keeps its owner. */
	static class Skull extends StandinMeta implements SkullMeta {
		String owner;

		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}
}
