/*
 * Plugin entry point. On enable it stores itself for static access, registers the boots, menu and
 * villager listeners and three command executors, and then copies config defaults into the saved
 * file. Other classes read settings through getInstance(), which returns null until onEnable has
 * run.
 */
package me.pelnolor.FancyBoots;

import commands.cmd_boots;
import commands.cmd_fancyboots;
import commands.cmd_setvillager;

import listeners.InventoryManager;
import listeners.ManagerCloudBoots;
import listeners.ManagerEndBoots;
import listeners.ManagerEntfernen;
import listeners.ManagerHappyBoots;
import listeners.ManagerLavaBoots;
import listeners.ManagerLoveBoots;
import listeners.ManagerNoteBoots;
import listeners.ManagerWaterBoots;
import listeners.VillagerListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Tag put in front of the console messages written in onEnable and onDisable.
	 */
	public static String console = "[FancyBoots] ";
	public static String prefix = "§8❘ §5FancyBoots §8» ";
	/**
	 * Set only in onEnable; static fields and listener fields elsewhere read it the first time
	 * their class is loaded or built.
	 */
	static Main instance;
	public void onEnable(){
		// Must come before registerListeners, because listener fields such as
		// ManagerWaterBoots.prefix call getInstance() while the listeners are constructed.
		instance = this;
		registerListeners();
		registerCommands();
		loadConfig();
		System.out.println(console + "Das Plugin wurde erfolgreich aktiviert!");
	}
	public void onDisable(){
		System.out.println(console + "Das Plugin wurde erfolgreich deaktiviert!");
	}
	public void registerListeners(){
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new ManagerLoveBoots(), this);
		pm.registerEvents(new ManagerLavaBoots(), this);
		pm.registerEvents(new ManagerHappyBoots(), this);
		pm.registerEvents(new ManagerEndBoots(), this);
		pm.registerEvents(new ManagerNoteBoots(), this);
		pm.registerEvents(new ManagerCloudBoots(), this);
		pm.registerEvents(new ManagerWaterBoots(), this);
		pm.registerEvents(new ManagerEntfernen(), this);
		
		pm.registerEvents(new InventoryManager(), this);
		pm.registerEvents(new VillagerListener(), this);
		
	}
	public void registerCommands(){
		// getCommand returns null for a command missing from plugin.yml, which would make this
		// line throw and stop the rest of enabling.
		getCommand("boots").setExecutor(new cmd_boots());
		getCommand("fancyboots").setExecutor(new cmd_fancyboots());
		getCommand("setvillager").setExecutor(new cmd_setvillager());
		
	}
	public void loadConfig(){
		FileConfiguration cfg = this.getConfig();
		// Adds default values that are missing from the saved config; saveConfig then writes the
		// merged result to disk.
		cfg.options().copyDefaults(true);
		saveConfig();
	}
	public static Main getInstance(){
		return instance;
	}
}
