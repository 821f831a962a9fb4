/*
 * Handles the boots command for players. With no arguments, a holder of fancyboots.use gets the
 * boots menu from BootsInventory.FancyBootsInv and a chest sound, and anyone else gets the
 * configured no-permission line and an anvil sound. Any argument gets the configured usage line
 * instead.
 */
package commands;

import me.pelnolor.FancyBoots.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.BootsInventory;

public class cmd_boots implements CommandExecutor {
	
	/**
	 * Both strings are read once, when the executor is built, so later config edits are not seen
	 * here; each ampersand becomes a section sign, e.g. "&7Hi" turns into "§7Hi".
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
		
		if(args.length == 0){
			if(p.hasPermission("fancyboots.use")){
				BootsInventory.FancyBootsInv(p);
				// The sound is played 0.3 blocks above the player's feet, the same offset every
				// command and listener here uses.
				p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.CHEST_OPEN, 1, 1);
			} else {
				p.sendMessage(prefix + noperm);
				p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.ANVIL_BREAK, 1, 1);
			}
		} else {
			// Any argument at all, such as "/boots x", lands here; %cmd% in the configured text is
			// filled with "/boots".
			@SuppressWarnings("deprecation") 
			String msg = Main.getInstance().getConfig().getString("Settings.Use").replace("&", "§");
			msg = msg.replace("%cmd%", "/boots");
			p.sendMessage(prefix + msg);
			p.playSound(p.getLocation().add(0, 0.3, 0), Sound.FIRE_IGNITE, 1, 1);
		}
		return true;
	}

}
