// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity, InventoryHolder {
	PlayerInventory getInventory();

	void openInventory(Inventory inventory);

	void closeInventory();
}
