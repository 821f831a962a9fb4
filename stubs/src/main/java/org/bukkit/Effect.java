// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, EXPLOSION, HAPPY_VILLAGER, HEART, LAVA_POP, NOTE, WATERDRIP
}
