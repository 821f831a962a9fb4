/*
 * Handles the menu item named "§c§oBoots entfernen". A player with fancyboots.use who clicks it
 * has giveBackBoots run, after which the boot slot is set to air, the configured Messages.Removed
 * text is sent, a click sound plays and the menu closes.
 */
package listeners;

import me.pelnolor.FancyBoots.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import utils.BootsInventory;

public class ManagerEntfernen implements Listener {

	@SuppressWarnings("deprecation")
	String prefix = Main.getInstance().getConfig().getString("Settings.Prefix").replace("&", "§");
	
	@SuppressWarnings("unused")
	@EventHandler
	public void onInv(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// An AIR stack empties the boot slot, so no particle listener finds a matching name on
		// later moves.
		ItemStack air = new ItemStack(Material.AIR);
		
		@SuppressWarnings("deprecation")
		String msg = Main.getInstance().getConfig().getString("Messages.Removed").replace("&", "§");
		boolean chosen = BootsInventory.isClicked(e, "§c§oBoots entfernen");
		// Only fancyboots.use counts here; without it a click on this item closes the menu with the
		// anvil sound.
		if(p.hasPermission("fancyboots.use")){
			if(chosen){
				e.setCancelled(true);
				// Called while the player still wears the old pair, before the slot is cleared.
				BootsInventory.giveBackBoots(p);
				p.getInventory().setBoots(air);
				p.sendMessage(prefix + msg);
				p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.CLICK, 1, 1);
				p.closeInventory();
			}
		} else if(chosen){
			p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.ANVIL_BREAK, 1, 1);
			p.closeInventory();
		}
	}
	
}
