// Stand-in for CraftBukkit v1_8_R3, written for this project from the plugin's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class CraftVillager extends CraftEntity implements Villager {
	/**
	 * In this stub the profession stays null until setProfession; CraftBukkit reads it from the
	 * server's villager, which always has one.
	 */
	private Profession profession;
	private boolean canPickupItems = true;

	public CraftVillager(Location location) {
		super(EntityType.VILLAGER, location);
	}

	@Override
	public Profession getProfession() {
		return profession;
	}

	@Override
	public void setProfession(Profession profession) {
		this.profession = profession;
	}

	@Override
	public boolean getCanPickupItems() {
		return canPickupItems;
	}

	@Override
	public void setCanPickupItems(boolean pickup) {
		this.canPickupItems = pickup;
	}

	@Override
	public String toString() {
		return super.toString() + " profession " + profession + " pickup " + canPickupItems;
	}
}
