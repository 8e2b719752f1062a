// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: it loads the plug-in that plugin.yml names and drives it with joins, commands,
 * chat and moves. Its main reads one action a line from standard input.
 */
public class Server {

	final Map<String, Player> online = new LinkedHashMap<String, Player>();
	public final List<String> consoleMessages = new ArrayList<String>();
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("console", message, consoleMessages);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		}
		plugin.onEnable();
	}

	public static void print(String name, String message, List<String> messages) {
		messages.add(message);
		System.out.println(name + ": " + ChatColor.stripColor(message));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		online.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(String name) {
		// This removes the player without firing any quit event, unlike Bukkit, which calls
		// PlayerQuitEvent for listeners.
		online.remove(name.toLowerCase());
	}

	/** Runs a typed "/name args" for the sender. */
	public void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		// Listeners get the chat event on the caller's thread, whereas Bukkit usually fires
		// AsyncPlayerChatEvent off the main thread.
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			for (Player p : online.values()) {
				p.sendMessage("<" + player.getName() + "> " + message);
			}
		}
	}

	public void move(Player player, double x, double y, double z) {
		player.teleported = false;
		// Here the move event has no from and to locations and no cancel flag, unlike Bukkit, so a
		// handler can hold the player back only by teleporting him.
		pluginManager.callEvent(new PlayerMoveEvent(player));
		if (!player.teleported) {
			player.location = new double[] {x, y, z};
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words.length < 2) {
				continue;
			}
			String rest = line.trim().substring(words[0].length()).trim();
			try {
				if (words[0].equals("join")) {
					server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				} else if (words[0].equals("quit")) {
					server.quit(words[1]);
				} else if (words[0].equals("look")) {
					System.out.println(Bukkit.getPlayer(words[1]));
				} else if (words[0].equals("console")) {
					server.command(server.console, rest);
				} else if (rest.startsWith("/")) {
					server.command(Bukkit.getPlayer(words[0]), rest);
				} else if (words[1].equals("move")) {
					server.move(Bukkit.getPlayer(words[0]), Double.parseDouble(words[2]),
							Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				} else {
					server.chat(Bukkit.getPlayer(words[0]), rest);
				}
			} catch (RuntimeException e) {
				System.out.println(line + ": " + e);
			}
		}
		server.stop();
	}
}
