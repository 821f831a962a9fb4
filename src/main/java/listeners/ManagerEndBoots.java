/*
 * Handles the End Boots pair the same way the other Manager listeners do. A matched menu click
 * gives a permitted player purple leather boots named "§5End Boots" after giveBackBoots, sends the
 * selection message, plays a click sound and closes the menu. Each move while wearing a pair of
 * that name plays an ender-signal effect 0.2 blocks above the player's feet.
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

public class ManagerEndBoots implements Listener {

	@SuppressWarnings("deprecation")
	String prefix = Main.getInstance().getConfig().getString("Settings.Prefix").replace("&", "§");
	
	@SuppressWarnings({ "deprecation", "unused" })
	@EventHandler
	public void onInv(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		ItemStack end = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta endmeta = (LeatherArmorMeta) end.getItemMeta();
		// The colour is given as RGB components; only the display name below is used to recognise
		// the pair later.
		endmeta.setColor(Color.fromRGB(154, 50, 205));
		endmeta.setDisplayName("§5End Boots");
		end.setItemMeta(endmeta);
		
		String msg = Main.getInstance().getConfig().getString("Messages.Selected").replace("&", "§");
		msg = msg.replace("%boots%", "§5End Boots");
		// chosen is computed before the permission check so both branches react only to this
		// pair's item.
		boolean chosen = BootsInventory.isClicked(e, "§5End Boots");
		// Without either permission, choosing this pair closes the menu with the anvil sound.
		if(p.hasPermission("fancyboots.endboots") || p.hasPermission("fancyboots.use")){
			if(chosen){
				e.setCancelled(true);
				// Runs before setBoots, while the old boots are still in the slot.
				BootsInventory.giveBackBoots(p);
				p.getInventory().setBoots(end);
				p.sendMessage(prefix + msg);
				p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.CLICK, 1, 1);
				p.closeInventory();
			}
		} else if(chosen){
			p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.ANVIL_BREAK, 1, 1);
			p.closeInventory();
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		try {
			// A missing pair, missing meta or a null display name throws NullPointerException,
			// which the catch turns into no effect.
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§5End Boots")){
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.ENDER_SIGNAL, 1);
			}
		} catch (NullPointerException ex){}
	}
	
}
