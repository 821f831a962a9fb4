// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
