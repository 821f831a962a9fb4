// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
