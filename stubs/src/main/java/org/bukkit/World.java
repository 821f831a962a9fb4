// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftVillager;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class World {
	private final List<Entity> entities = new ArrayList<>();

	/** Only villagers are spawned by the plugin, so only they can be spawned here. */
	public Entity spawnEntity(Location location, EntityType type) {
		if (type != EntityType.VILLAGER) {
			throw new IllegalArgumentException("Cannot spawn " + type);
		}
		Entity entity = new CraftVillager(location.clone());
		entities.add(entity);
		return entity;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		Bukkit.show("item dropped: " + item + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.show("effect: " + effect + " at " + location);
	}
}
