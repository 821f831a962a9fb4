// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

/** A plugin's main class; the JavaPluginLoader builds it and gives it its name and data folder. */
public abstract class JavaPlugin {
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	final void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	/** The command of that name declared in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}

	/** The data folder's config.yml over the plugin's own config.yml, read at the first call. */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				config = FileConfiguration.load(new File(dataFolder, "config.yml"), defaults);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read config.yml of " + name, e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			System.err.println("Could not save config.yml of " + name + ": " + e);
		}
	}
}
