// Stand-in for the server internals v1_8_R3, written for this project from the plugin's calls.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

/** Named values of an entity's saved data. */
public class NBTTagCompound {
	private final Map<String, Integer> ints = new HashMap<>();

	public void setInt(String key, int value) {
		ints.put(key, value);
	}

	/** 0 for a key that is not set. */
	public int getInt(String key) {
		return ints.getOrDefault(key, 0);
	}
}
