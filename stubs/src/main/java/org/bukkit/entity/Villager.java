// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.entity;

public interface Villager extends Entity {
	Profession getProfession();

	void setProfession(Profession profession);

	boolean getCanPickupItems();

	void setCanPickupItems(boolean pickup);

	enum Profession {
		FARMER
	}
}
