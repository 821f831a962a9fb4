// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.command;

/** A command declared in plugin.yml, run by the executor the plugin sets. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
