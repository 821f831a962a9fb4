// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static PluginManager pluginManager = new PluginManager();
	private static final Map<String, PluginCommand> commands = new HashMap<>();
	/** What the server shows of each action, a line each: the console prints it, tests read it. */
	private static final List<String> shown = new ArrayList<>();

	private Bukkit() {
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(title, size);
	}

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs a command line as the sender types it, without the slash; false for an unknown one. */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	/** A fresh server: no listeners, commands or shown lines of an earlier load. */
	public static void reset() {
		pluginManager = new PluginManager();
		commands.clear();
		shown.clear();
	}

	public static void register(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
	}

	public static void show(String line) {
		shown.add(line);
	}

	/** The lines shown since the last call. */
	public static List<String> takeShown() {
		List<String> lines = new ArrayList<>(shown);
		shown.clear();
		return lines;
	}
}
