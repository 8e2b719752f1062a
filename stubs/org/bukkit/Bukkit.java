// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		// Only an exact name, in any case, is found here; Bukkit's getPlayer also matches a name
		// prefix.
		return server.online.get(name.toLowerCase());
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.online.values();
	}
}
