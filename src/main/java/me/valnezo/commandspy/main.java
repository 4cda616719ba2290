/*
 * Lets players with the commandspy.spy permission switch, by player name, whether they see others'
 * commands. /cspy stores each choice in an in-memory map that the command-preprocess listener
 * reads for every online player whenever a command is issued.
 */
package me.valnezo.commandspy;

import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	
	/**
	 * Keyed by player name; the only values stored are "on" and "off", and a fresh map starts
	 * empty.
	 */
	HashMap<String, String> commandspy = new HashMap<String, String>();
	
	public void onEnable() {
		// Without this registration the preprocess listener below would never fire.
		Bukkit.getPluginManager().registerEvents(this, this);
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void onDisable() {
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(label.equalsIgnoreCase("cspy")) {
				if (p.hasPermission("commandspy.spy")) {
					// A single argument other than on/off changes nothing and sends no reply.
					if(args.length == 1) {
						if (args[0].equalsIgnoreCase("off")) {
							commandspy.put(p.getName(), "off");
							p.sendMessage("§4CommandSpy is disabled!");
						} else if (args[0].equalsIgnoreCase("on")) {
							commandspy.put(p.getName(), "on");
							p.sendMessage("§2CommandSpy is enabled!");
						}
					} else {
						p.sendMessage("§c/cspy <off/on>");
					}
				}
			}
		}
		// Returning true for every sender stops Bukkit from sending its usage message.
		return true;
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		for (Player pp: Bukkit.getOnlinePlayers()) {
			if (pp.hasPermission("commandspy.spy")) {
				// A player who never ran /cspy has no entry, gets null and sees nothing.
				String spyonoff = commandspy.get(pp.getName());
				if (spyonoff == "on" && p.getName() != pp.getName()) {
					pp.sendMessage("§4[§6CommandSpy§4] §2" + p.getDisplayName() + " §8>> §3" + e.getMessage());
				}
			}
		}
	}
}
