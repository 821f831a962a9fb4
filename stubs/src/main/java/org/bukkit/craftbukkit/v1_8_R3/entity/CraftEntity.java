// Stand-in for CraftBukkit v1_8_R3, written for this project from the plugin's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** The server's side of an entity, with its handle in the server internals. */
public class CraftEntity implements Entity {
	private final EntityType type;
	private final Location location;
	private final net.minecraft.server.v1_8_R3.Entity handle = new net.minecraft.server.v1_8_R3.Entity();
	private String customName;

	public CraftEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public net.minecraft.server.v1_8_R3.Entity getHandle() {
		return handle;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomName(String name) {
		this.customName = name;
	}

	@Override
	public String toString() {
		return type + " \"" + customName + "\" at " + location + " noAI " + handle.hasNoAI();
	}
}
