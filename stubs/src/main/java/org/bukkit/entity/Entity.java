// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	/** A copy: changing it does not move the entity. */
	Location getLocation();

	World getWorld();

	String getCustomName();

	void setCustomName(String name);
}
