// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of an inventory; cancelled, the item stays where it is. */
public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * The clicked item, or null for an empty slot or a click outside the window (slot -999). Slots
	 * past the inventory's own are those of the clicker's inventory below it, from its slot 0.
	 */
	public ItemStack getCurrentItem() {
		if (slot < 0) {
			return null;
		}
		return slot < inventory.getSize() ? inventory.getItem(slot)
				: whoClicked.getInventory().getItem(slot - inventory.getSize());
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
