// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit;

public enum Sound {
	ANVIL_BREAK, CHEST_OPEN, CLICK, FIRE_IGNITE, LEVEL_UP
}
