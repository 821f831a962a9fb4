// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	/** Slots 0 to 35 hold the player's items, 36 to 39 the armour from boots to helmet. */
	public static final int BOOTS_SLOT = 36;

	public PlayerInventory() {
		super("container.inventory", 40);
	}

	/** Items go into slots 0 to 35 only. */
	@Override
	protected int storageSize() {
		return BOOTS_SLOT;
	}

	public ItemStack getBoots() {
		return getItem(BOOTS_SLOT);
	}

	public void setBoots(ItemStack boots) {
		setItem(BOOTS_SLOT, boots);
	}
}
