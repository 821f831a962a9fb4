/*
 * Handles the Lava Boots pair. A menu click matched to "§6Lava Boots" gives a permitted player
 * orange leather boots of that name after giveBackBoots, sends the selection message, plays a
 * click sound and closes the menu. Every move while wearing a pair of that name plays a lava-pop
 * effect just above the player's feet.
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

public class ManagerLavaBoots implements Listener {
	
	@SuppressWarnings("deprecation")
	String prefix = Main.getInstance().getConfig().getString("Settings.Prefix").replace("&", "§");
	
	@SuppressWarnings({ "unused", "deprecation" })
	@EventHandler
	public void onInv(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// Built fresh on every click; the display name set here is what onMove compares,
		// case-insensitively.
		ItemStack lava = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta lavameta = (LeatherArmorMeta) lava.getItemMeta();
		lavameta.setColor(Color.fromRGB(255, 205, 0));
		lavameta.setDisplayName("§6Lava Boots");
		lava.setItemMeta(lavameta);
		
		String msg = Main.getInstance().getConfig().getString("Messages.Selected").replace("&", "§");
		msg = msg.replace("%boots%", "§6Lava Boots");
		// %boots% was already replaced above, so the message names this pair, e.g. "§6Lava Boots".
		boolean chosen = BootsInventory.isClicked(e, "§6Lava Boots");
		// Without either permission, choosing this pair closes the menu with the anvil sound.
		if(p.hasPermission("fancyboots.lavaboots") || p.hasPermission("fancyboots.use")){
			if(chosen){
				e.setCancelled(true);
				// Runs while the previous boots are still equipped, before setBoots overwrites the
				// slot.
				BootsInventory.giveBackBoots(p);
				p.getInventory().setBoots(lava);
				p.sendMessage(prefix + msg);
				p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.CLICK, 1, 1);
				p.closeInventory();
			}
		} else if(chosen){
			p.playSound(p.getLocation().add(0, 0.3, 0) , Sound.ANVIL_BREAK, 1, 1);
			p.closeInventory();
		}
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		try {
			// Null boots, meta or display name raise NullPointerException, which the empty catch
			// absorbs so the move event carries on.
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§6Lava Boots")){
				p.getWorld().playEffect(p.getLocation().add(0, 0.2, 0), Effect.LAVA_POP, 1);
			}
		} catch (NullPointerException ex){}
	}

}
