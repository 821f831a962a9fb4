// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit;

public enum DyeColor {
	GRAY((byte) 7);

	private final byte data;

	DyeColor(byte data) {
		this.data = data;
	}

	/** The wool and stained glass data value of this dye. */
	public byte getData() {
		return data;
	}
}
