// Stand-in for Bukkit: an op has every permission; messages go to standard output.
package org.bukkit.entity;

public record Player(String getName, boolean op) implements org.bukkit.command.CommandSender {
	public String getDisplayName() {
		return getName;
	}

	/**
	 * Non-ops lack even default permissions.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(getName + ": " + message);
	}
}
