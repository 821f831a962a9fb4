// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_BOOTS, LEATHER_BOOTS, REDSTONE, STAINED_GLASS_PANE
}
