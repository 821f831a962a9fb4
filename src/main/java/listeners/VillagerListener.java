/*
 * Binds a villager whose custom name matches the configured name to the boots menu. Right-clicking
 * it opens the menu with a chest sound, and entity damage to it is cancelled. Names are compared
 * ignoring case, after "&" becomes "§".
 */
package listeners;

import me.pelnolor.FancyBoots.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

import utils.BootsInventory;

public class VillagerListener implements Listener{
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e){
	Player p = e.getPlayer();
	try{
		if(e.getRightClicked() instanceof Villager){
			// This runs before the name check, so right-clicks on every villager are cancelled,
			// not only the named one.
			e.setCancelled(true);
			Villager villager = (Villager) e.getRightClicked();
			String name = Main.getInstance().getConfig().getString("Villager.Name").replace("&", "§");
			// A villager without a custom name yields null here, and the caught
			// NullPointerException leaves the menu closed.
			if(villager.getCustomName().equalsIgnoreCase(name)){
			BootsInventory.FancyBootsInv(p);
			p.playSound(p.getLocation().add(0, 0.3, 0), Sound.CHEST_OPEN, 1, 1);
			}
		}
	}catch(NullPointerException e1){}
}
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e){
		try{
		if(e.getEntity() instanceof Villager){
			Villager villager = (Villager) e.getEntity();
			String name = Main.getInstance().getConfig().getString("Villager.Name").replace("&", "§");
			// Damage from an entity to a villager without a custom name throws here and is not
			// cancelled.
			if(villager.getCustomName().equalsIgnoreCase(name)){
				e.setCancelled(true);
			}
		} }catch(NullPointerException e1){}
	}
}
