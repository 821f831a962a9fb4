/*
 * Answers the fancyboots command for players. With no arguments it sends two fixed info lines
 * under Main.prefix and plays a level-up sound. With any argument it sends the configured usage
 * text for "/fancyboots" with a fire sound.
 */
package commands;

import me.pelnolor.FancyBoots.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_fancyboots implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can be cast; the console or a command block gets this line instead.
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.console + "Dieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(args.length == 0){
			p.sendMessage(Main.prefix + "§7Author: §eBoots_Crafter");
			p.sendMessage(Main.prefix + "§7Version: §e0.4");
			p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.LEVEL_UP, 1, 1);
		} else {
			// The usage text is read from the config on each call and its ampersand codes
			// converted, while the prefix comes from Main.prefix rather than a config field of
			// this class.
			@SuppressWarnings("deprecation") 
			String msg = Main.getInstance().getConfig().getString("Settings.Use").replace("&", "§");
			msg = msg.replace("%cmd%", "/fancyboots");
			p.sendMessage(Main.prefix + msg);
			p.playSound(p.getLocation().add(0, 0.3, 0), Sound.FIRE_IGNITE, 1, 1);
		}
		return true;
	}

}
