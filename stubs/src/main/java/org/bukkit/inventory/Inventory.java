// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return items.length;
	}

	/** The item in the slot, or null for an empty one. */
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/** Null or an AIR stack empties the slot. */
	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null || item.getType() == Material.AIR ? null : item;
	}

	/** The slots that addItem fills. */
	protected int storageSize() {
		return getSize();
	}

	/**
	 * Puts each item, unstacked, into the first empty slot; returns those that found none, by their
	 * index among the arguments.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> rest = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int slot = 0;
			while (slot < storageSize() && items[slot] != null) {
				slot++;
			}
			if (slot < storageSize()) {
				setItem(slot, add[i]);
			} else {
				rest.put(i, add[i]);
			}
		}
		return rest;
	}
}
