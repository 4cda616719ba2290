// Stand-in for Bukkit. main is the server: it enables the plugin and runs lines "<player> /<command>"; args are ops.
package org.bukkit;

import java.util.*;

import me.valnezo.commandspy.main;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, only the last registered listener is kept, and commands reach the plugin with a
 * null Command object.
 */
public class Bukkit {
	static PluginManager pluginManager = new PluginManager();
	static HashMap<String, Player> players = new HashMap<>();

	public static class PluginManager {
		main listener;

		public void registerEvents(main listener, JavaPlugin plugin) {
			this.listener = listener;
		}
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] ops) {
		main plugin = new main();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] line = input.nextLine().split(" ", 2), words = line[1].split(" ");
			Player player = players.computeIfAbsent(line[0], name -> new Player(name, Arrays.asList(ops).contains(name)));
			pluginManager.listener.onCommand(new PlayerCommandPreprocessEvent(player, line[1]));
			plugin.onCommand(player, null, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
