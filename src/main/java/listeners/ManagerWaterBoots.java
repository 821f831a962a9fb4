/*
 * Lets a player pick the water boots from the boots menu and shows a drip effect under them while
 * they are worn. The click handler asks the shared menu helper whether the named item was clicked.
 * It then either turns away a player who has neither permission, or returns non-leather boots and
 * puts a dark-blue leather pair in the boots slot. The move handler recognises the pair only by
 * its display name, so any boots with that name drip.
 */
package listeners;

import me.pelnolor.FancyBoots.Main;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

import utils.BootsInventory;

public class ManagerWaterBoots implements Listener{
	/**
	 * Read once when the listener is built, with "&" turned into "§" colour codes, so
	 * Main.getInstance() must already be set at that point.
	 */
	String prefix = Main.getInstance().getConfig().getString("Settings.Prefix").replace("&", "§");
	@EventHandler
	public void onInv(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();	
		ItemStack water = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta watermeta = (LeatherArmorMeta) water.getItemMeta();
		watermeta.setColor(Color.fromRGB(0, 0, 42));
		watermeta.setDisplayName("§9Water Boots");
		water.setItemMeta(watermeta);
		String msg = Main.getInstance().getConfig().getString("Messages.Selected").replace("&", "§");
		msg = msg.replace("%boots%", "§9Water Boots");
		// False for every click outside the menu or on another item, so then neither branch below
		// does anything.
		boolean chosen = BootsInventory.isClicked(e, "§9Water Boots");
		// A player with neither permission who chooses this pair has the menu closed.
		if(chosen && !p.hasPermission("fancyboots.waterboots") && !p.hasPermission("fancyboots.use")){
			p.playSound(p.getLocation().add(0, 0.3, 0), Sound.ANVIL_BREAK, 1, 1);
			p.closeInventory();
		} else {
			if(chosen){
				// Cancelling keeps the clicked menu item from being picked up onto the cursor.
				e.setCancelled(true);
				// Runs before setBoots so that non-leather boots the player wore are kept instead
				// of replaced.
				BootsInventory.giveBackBoots(p);
				p.getInventory().setBoots(water);
				p.sendMessage(prefix + msg);
				p.playSound(p.getLocation().add(0, 0.3, 0), Sound.CLICK, 1, 1);
				p.closeInventory();
		}
	}
}
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		try{
		// Missing boots, meta or display name throw a NullPointerException, which the empty catch
		// swallows, so no effect is played.
		if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§9Water Boots")){
			p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.WATERDRIP, 1);
		}
		} catch(NullPointerException e1){}
	}
}
