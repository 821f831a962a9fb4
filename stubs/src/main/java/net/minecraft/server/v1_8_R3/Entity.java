// Stand-in for the server internals v1_8_R3, written for this project from the plugin's calls.
package net.minecraft.server.v1_8_R3;

/** The server's own entity: its state can be written to NBT data and read back. */
public class Entity {
	private NBTTagCompound loaded;
	private boolean noAI;

	/** The data the entity was last read from, or null. */
	public NBTTagCompound getNBTTag() {
		return loaded;
	}

	/** Writes the entity's data into the tag. */
	public void c(NBTTagCompound tag) {
		tag.setInt("NoAI", noAI ? 1 : 0);
	}

	/** Reads the entity's data from the tag. */
	public void f(NBTTagCompound tag) {
		loaded = tag;
		noAI = tag.getInt("NoAI") != 0;
	}

	/** Whether the entity's AI is off: it neither moves nor turns on its own. */
	public boolean hasNoAI() {
		return noAI;
	}
}
