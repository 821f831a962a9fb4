// Stand-in for the Bukkit 1.8 server API, written for this project from the plugin's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/** Loads the plugin on the classpath as a server does, into a fresh server. */
public final class JavaPluginLoader {
	private JavaPluginLoader() {
	}

	/**
	 * Reads plugin.yml, registers its commands, builds its main class with the data folder
	 * pluginsFolder/name and enables it.
	 */
	@SuppressWarnings("unchecked")
	public static JavaPlugin enable(File pluginsFolder) throws Exception {
		ClassLoader classLoader = JavaPluginLoader.class.getClassLoader();
		Map<String, Object> description;
		try (InputStream in = classLoader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalStateException("No plugin.yml on the classpath");
			}
			description = new Yaml().load(in);
		}
		Bukkit.reset();
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		if (commands != null) {
			for (String command : commands.keySet()) {
				Bukkit.register(new PluginCommand(command));
			}
		}
		String name = (String) description.get("name");
		Class<?> main = Class.forName((String) description.get("main"), true, classLoader);
		JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
		plugin.init(name, new File(pluginsFolder, name));
		plugin.onEnable();
		return plugin;
	}

	public static void disable(JavaPlugin plugin) {
		plugin.onDisable();
	}
}
