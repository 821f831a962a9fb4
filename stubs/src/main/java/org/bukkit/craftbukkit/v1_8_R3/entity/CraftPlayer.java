// Stand-in for CraftBukkit v1_8_R3, written for this project from the plugin's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** A player whose messages, sounds and inventory views the server shows. */
public class CraftPlayer extends CraftEntity implements Player {
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;

	public CraftPlayer(Location location) {
		super(EntityType.PLAYER, location);
	}

	/** Gives the player a permission node; it starts with none. */
	public void addPermission(String name) {
		permissions.add(name);
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.show("message: " + message);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.show("sound: " + sound + " at " + location);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory opened over the player's own, or null when none is. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	@Override
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.show("inventory opened: " + inventory.getName() + " (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			Bukkit.show("  slot " + slot + ": " + inventory.getItem(slot));
		}
	}

	@Override
	public void closeInventory() {
		openInventory = null;
		Bukkit.show("inventory closed");
	}
}
