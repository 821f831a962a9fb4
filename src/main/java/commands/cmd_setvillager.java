/*
 * Lets a player holding fancyboots.setvillager spawn a farmer villager at their own location,
 * named from the config and unable to pick up items. The villager is then given NoAI through its
 * server-side NBT tag. Other senders get the console reply, a player without the permission gets
 * the no-permission line, and extra arguments get the usage line.
 */
package commands;

import me.pelnolor.FancyBoots.Main;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class cmd_setvillager implements CommandExecutor {
	
	/**
	 * Read once at construction from Settings.Prefix and Settings.NoPermission, with ampersand
	 * codes turned into section signs.
	 */
	@SuppressWarnings("deprecation")
	String prefix = Main.getInstance().getConfig().getString("Settings.Prefix").replace("&", "§");
	@SuppressWarnings("deprecation")
	String noperm = Main.getInstance().getConfig().getString("Settings.NoPermission").replace("&", "§");

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can be cast; the console or a command block gets this line instead.
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.console + "Dieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("fancyboots.setvillager")){
			if(args.length == 0) {
				// The cast holds because spawnEntity is asked for EntityType.VILLAGER; the
				// villager appears exactly at the player's position.
				Villager villager = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
				villager.setProfession(Villager.Profession.FARMER);
				@SuppressWarnings("deprecation")
				String name = Main.getInstance().getConfig().getString("Villager.Name").replace("&", "§");
				villager.setCustomName(name);
				villager.setCanPickupItems(false);
				// Runs on the fully set-up villager, after name and item pickup are set through
				// the Bukkit API.
				setnoAI(villager);
				@SuppressWarnings("deprecation")
				String msg = Main.getInstance().getConfig().getString("Villager.Created").replace("&", "§");
				p.sendMessage(prefix + msg);
			} else {
				@SuppressWarnings("deprecation") 
				String msg = Main.getInstance().getConfig().getString("Settings.Use").replace("&", "§");
				msg = msg.replace("%cmd%", "/setvillager");
				p.sendMessage(prefix + msg);
				p.playSound(p.getLocation().add(0, 0.3, 0), Sound.FIRE_IGNITE, 1, 1);
			}
		} else {
			p.sendMessage(prefix + noperm);
			p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.ANVIL_BREAK, 1, 1);
		}
		return true;
	}
	
	/**
	 * Reaches the server entity through the CraftEntity handle, so the cast throws
	 * ClassCastException for any other Entity implementation. A null NBT tag is replaced by a new
	 * empty compound. That tag is passed to c, NoAI is then set to 1 on it, and the same tag is
	 * passed to f; the NoAI write sits between the two calls.
	 */
	public static void setnoAI(Entity villager){
		net.minecraft.server.v1_8_R3.Entity nmsEntity = ((CraftEntity) villager).getHandle();
		NBTTagCompound tag = nmsEntity.getNBTTag();
		if(tag == null){
			tag = new NBTTagCompound();
		}
		nmsEntity.c(tag);
		tag.setInt("NoAI", 1);
		nmsEntity.f(tag);
	}

}
